// Stand-in for AppLovin MAX SDK (com.applovin.mediation.nativeAds.MaxNativeAdLoader): loads native ads; a fill hands a placeholder ad
// to the listener, render() lays it into a MaxNativeAdView (a tap on its call to action is a click).
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.impl.mediation.MaxAdImpl;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.sdk.AppLovinSdk;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private MaxNativeAdListener nativeAdListener;
    private MaxAdRevenueListener revenueListener;

    public MaxNativeAdLoader(String adUnitId, Context context) { this.adUnitId = adUnitId; }

    public String getAdUnitId() { return adUnitId; }
    public void setNativeAdListener(MaxNativeAdListener listener) { this.nativeAdListener = listener; }
    public void setRevenueListener(MaxAdRevenueListener listener) { this.revenueListener = listener; }

    public void loadAd() { loadAd(null); }

    public void loadAd(MaxNativeAdView view) {
        AppLovinSdk.deliver(() -> {
            MaxAd ad = new MaxAdImpl(MaxAdFormat.NATIVE, adUnitId);
            if (view != null) render(view, ad);
            if (nativeAdListener != null) nativeAdListener.onNativeAdLoaded(view, ad);
        }, error -> {
            if (nativeAdListener != null) nativeAdListener.onNativeAdLoadFailed(adUnitId, error);
        });
    }

    public boolean render(MaxNativeAdView view, MaxAd ad) {
        if (view == null || ad == null) return false;
        view.render(() -> {
            if (nativeAdListener != null) nativeAdListener.onNativeAdClicked(ad);
        });
        if (revenueListener != null) revenueListener.onAdRevenuePaid(ad);
        return true;
    }

    public void destroy(MaxAd ad) {}

    public void destroy() {
        nativeAdListener = null;
        revenueListener = null;
    }
}
