// Stand-in for AppLovin MAX SDK (com.applovin.mediation.MaxReward): what a rewarded ad grants.
package com.applovin.mediation;

public interface MaxReward {
    String DEFAULT_LABEL = "";
    int DEFAULT_AMOUNT = 0;

    String getLabel();

    int getAmount();
}
