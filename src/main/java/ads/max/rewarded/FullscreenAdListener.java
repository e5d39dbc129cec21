package ads.max.rewarded;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import ad.cache.LoadCallback;
import analytics.event.EventParams;
import app.ads.loader2.AdEventHandler;
import app.StringDecoder;

public class FullscreenAdListener implements MaxAdListener {
    public final AppLovinInterstitialAdapter owner;

    public FullscreenAdListener(AppLovinInterstitialAdapter appLovinInterstitialAdapter) {
        this.owner = appLovinInterstitialAdapter;
    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdLoaded(MaxAd maxAd) {
        this.owner.deviceInfo.revenueAmount = maxAd.getRevenue();
        this.owner.deviceInfo.currency = StringDecoder.decode("");
        this.owner.deviceInfo.attempts = 0;
        this.owner.reportEventDetails(200, StringDecoder.decode(""), maxAd.getNetworkName(), maxAd.getNetworkPlacement());
        this.owner.ad = maxAd;
        if (this.owner.observer != null) {
            ((LoadCallback) this.owner.observer).onLoaded(null);
        }
    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdLoadFailed(String str, MaxError maxError) {
        this.owner.reportEvent(maxError.getCode(), maxError.getMessage());
        if (this.owner.observer != null) {
            ((LoadCallback) this.owner.observer).onError(String.valueOf(maxError.getCode()), maxError.getMessage());
        }
    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        if (this.owner.listener3 != null) {
            ((AdEventHandler) this.owner.listener3).onAdFailedToShow(new EventParams(String.valueOf(maxError.getCode()), maxError.getMessage()));
        }
    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdDisplayed(MaxAd maxAd) {
        if (this.owner.listener3 != null) {
            ((AdEventHandler) this.owner.listener3).onAdImpression();
        }
    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdClicked(MaxAd maxAd) {
        if (this.owner.listener3 != null) {
            ((AdEventHandler) this.owner.listener3).onAdShown();
        }
    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdHidden(MaxAd maxAd) {
        if (this.owner.listener3 != null) {
            ((AdEventHandler) this.owner.listener3).onAdDismissed();
        }
    }
}
