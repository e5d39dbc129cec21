package app.ads.applovin2;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

public class AppLovinBannerRevenueListener implements MaxAdRevenueListener {

    public AppLovinBannerRevenueListener(AppLovinBannerAd banner) {
    }

    @Override
    public void onAdRevenuePaid(MaxAd revenue) {
    }
}
