package ads.max.rewarded;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

import java.math.BigDecimal;
import java.util.Map;

import ad.cache.LoadCallback;
import app.tracker.SessionController;
import app.StringDecoder;

public class BannerAdViewListener implements MaxAdViewAdListener {
    public final AppLovinBannerAdapter adapter;
    public final Map serverParameters;

    public BannerAdViewListener(AppLovinBannerAdapter appLovinBannerAdapter, Map map) {
        this.adapter = appLovinBannerAdapter;
        this.serverParameters = map;
    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdLoaded(MaxAd maxAd) {
        this.adapter.deviceInfo.revenueAmount = maxAd.getRevenue();
        this.adapter.deviceInfo.currency = StringDecoder.decode("");
        this.adapter.deviceInfo.attempts = 0;
        new BigDecimal(maxAd.getRevenue()).doubleValue();
        this.adapter.reportEventDetails(200, StringDecoder.decode(""), maxAd.getNetworkName(), maxAd.getNetworkPlacement());
        this.adapter.ad = maxAd;
        if (this.adapter.observer != null) {
            ((LoadCallback) this.adapter.observer).onLoaded(null);
        }
        try {
            if (((Boolean) this.serverParameters.get(StringDecoder.decode(""))).booleanValue()) {
                this.adapter.adView.stopAutoRefresh();
            }
        } catch (Exception unused) {
        }
    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdLoadFailed(String str, MaxError maxError) {
        this.adapter.reportEvent(maxError.getCode(), maxError.getMessage());
        if (this.adapter.observer != null) {
            ((LoadCallback) this.adapter.observer).onError(String.valueOf(maxError.getCode()), maxError.getMessage());
        }
    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdDisplayed(MaxAd maxAd) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdHidden(MaxAd maxAd) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdClicked(MaxAd maxAd) {
        if (this.adapter.callback != null) {
            ((SessionController) this.adapter.callback).start();
        }
    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }

    @Override // com.applovin.mediation.MaxAdViewAdListener
    public void onAdExpanded(MaxAd maxAd) {
    }

    @Override // com.applovin.mediation.MaxAdViewAdListener
    public void onAdCollapsed(MaxAd maxAd) {
    }
}
