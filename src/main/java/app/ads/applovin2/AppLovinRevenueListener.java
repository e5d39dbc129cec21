package app.ads.applovin2;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

public class AppLovinRevenueListener implements MaxAdRevenueListener {

    public AppLovinRevenueListener(final AppLovinRewardedAdapter adapter) {
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {

    }
}
