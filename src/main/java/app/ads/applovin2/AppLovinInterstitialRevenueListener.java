package app.ads.applovin2;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

public class AppLovinInterstitialRevenueListener implements MaxAdRevenueListener {

    public AppLovinInterstitialRevenueListener(AppLovinInterstitialAd2 interstitial) {
    }

    @Override
    public void onAdRevenuePaid(MaxAd revenue) {
    }
}
