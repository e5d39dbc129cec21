// Stand-in for AppLovin MAX SDK (com.applovin.mediation.MaxAdRevenueListener).
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
