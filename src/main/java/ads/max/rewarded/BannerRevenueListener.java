package ads.max.rewarded;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

import app.tracker.SessionController;

public class BannerRevenueListener implements MaxAdRevenueListener {
    public final AppLovinBannerAdapter adapter;

    public BannerRevenueListener(AppLovinBannerAdapter appLovinBannerAdapter) {
        this.adapter = appLovinBannerAdapter;
    }

    @Override // com.applovin.mediation.MaxAdRevenueListener
    public void onAdRevenuePaid(MaxAd maxAd) {
        AdRevenueTracker.getInstance().trackAdRevenue(this.adapter.deviceInfo, maxAd);
        if (this.adapter.callback != null) {
            ((SessionController) this.adapter.callback).trackImpression();
        }
    }
}
