// Stand-in for AppLovin MAX SDK (com.applovin.sdk.AppLovinSdkConfiguration): what initialization hands back.
package com.applovin.sdk;

public interface AppLovinSdkConfiguration {
    String getCountryCode();
}
