// Stand-in for Google Mobile Ads SDK (com.google.android.gms.ads.admanager.AdManagerInterstitialAd): an Ad Manager interstitial.
package com.google.android.gms.ads.admanager;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class AdManagerInterstitialAd extends InterstitialAd {
    protected AdManagerInterstitialAd(String adUnitId) { super(adUnitId); }

    public static void load(Context context, String adUnitId, AdManagerAdRequest request, AdManagerInterstitialAdLoadCallback callback) {
        MobileAds.deliver(() -> callback.onAdLoaded(new AdManagerInterstitialAd(adUnitId)), callback::onAdFailedToLoad);
    }
}
