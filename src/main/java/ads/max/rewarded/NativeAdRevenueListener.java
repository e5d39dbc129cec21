package ads.max.rewarded;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

// Native ad revenue listener for AppLovin Max
public class NativeAdRevenueListener implements MaxAdRevenueListener {

    public final AppLovinNativeAd nativeAd;

    public NativeAdRevenueListener(AppLovinNativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    @Override
    public void onAdRevenuePaid(MaxAd maxAd) {
        // Track ad revenue when payment is confirmed
        AdRevenueTracker.getInstance().trackAdRevenue(nativeAd.pendingSession, maxAd);
        nativeAd.reportImpression();
    }
}
