// Stand-in for AppLovin MAX SDK (com.applovin.mediation.ads.MaxInterstitialAd): a full-screen ad; a load fills with a placeholder, showAd
// opens AppLovinFullscreenActivity from the activity the ad was made with.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.mediation.MaxAdImpl;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxErrorCode;
import com.applovin.mediation.MaxAdListener;

import com.applovin.sdk.AppLovinSdk;

public class MaxInterstitialAd {
    private final String adUnitId;
    private Activity activity;
    private MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private MaxAdImpl loaded;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
        this.activity = activity;
    }

    public String getAdUnitId() { return adUnitId; }
    public void setListener(MaxAdListener listener) { this.listener = listener; }
    public void setRevenueListener(MaxAdRevenueListener listener) { this.revenueListener = listener; }
    public boolean isReady() { return loaded != null; }

    public void loadAd() {
        AppLovinSdk.deliver(() -> {
            loaded = new MaxAdImpl(MaxAdFormat.INTERSTITIAL, adUnitId);
            if (listener != null) listener.onAdLoaded(loaded);
        }, error -> {
            if (listener != null) listener.onAdLoadFailed(adUnitId, error);
        });
    }

    public void showAd() { showAd(null); }

    public void showAd(String placement) {
        MaxAdImpl shown = loaded;
        if (shown == null) {
            if (listener != null) listener.onAdDisplayFailed(null, new MaxError() {
                @Override public int getCode() { return MaxErrorCode.FULLSCREEN_AD_NOT_READY; }
                @Override public String getMessage() { return "Ad not ready"; }
            });
            return;
        }
        loaded = null;
        shown.setPlacement(placement);
        AppLovinFullscreenActivity.present(activity, shown, listener, revenueListener, null);
    }

    public void destroy() {
        loaded = null;
        listener = null;
        revenueListener = null;
    }
}
