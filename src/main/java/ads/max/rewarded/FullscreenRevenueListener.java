package ads.max.rewarded;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

public class FullscreenRevenueListener implements MaxAdRevenueListener {
    public final AppLovinInterstitialAdapter owner;

    public FullscreenRevenueListener(AppLovinInterstitialAdapter appLovinInterstitialAdapter) {
        this.owner = appLovinInterstitialAdapter;
    }

    @Override // com.applovin.mediation.MaxAdRevenueListener
    public void onAdRevenuePaid(MaxAd maxAd) {
        AdRevenueTracker.getInstance().trackAdRevenue(this.owner.deviceInfo, maxAd);
    }
}
