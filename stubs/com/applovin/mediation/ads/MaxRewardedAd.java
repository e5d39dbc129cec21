// Stand-in for AppLovin MAX SDK (com.applovin.mediation.ads.MaxRewardedAd): a full-screen ad; a load fills with a placeholder, showAd
// opens AppLovinFullscreenActivity from the activity the ad was made with.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.mediation.MaxAdImpl;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxErrorCode;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.sdk.AppLovinSdk;

public class MaxRewardedAd {
    private final String adUnitId;
    private Activity activity;
    private MaxRewardedAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private MaxAdImpl loaded;

    private static final java.util.Map<String, MaxRewardedAd> instances = new java.util.HashMap<>();

    public static synchronized MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        MaxRewardedAd ad = instances.get(adUnitId);
        if (ad == null) {
            ad = new MaxRewardedAd(adUnitId, activity);
            instances.put(adUnitId, ad);
        }
        ad.activity = activity;
        return ad;
    }

    private MaxRewardedAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
        this.activity = activity;
    }

    public String getAdUnitId() { return adUnitId; }
    public void setListener(MaxRewardedAdListener listener) { this.listener = listener; }
    public void setRevenueListener(MaxAdRevenueListener listener) { this.revenueListener = listener; }
    public boolean isReady() { return loaded != null; }

    public void loadAd() {
        AppLovinSdk.deliver(() -> {
            loaded = new MaxAdImpl(MaxAdFormat.REWARDED, adUnitId);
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
        AppLovinFullscreenActivity.present(activity, shown, listener, revenueListener, listener instanceof MaxRewardedAdListener ? () -> {
                    MaxRewardedAdListener r = (MaxRewardedAdListener) listener;
                    r.onUserRewarded(shown, new MaxReward() {
                        @Override public String getLabel() { return MaxReward.DEFAULT_LABEL; }
                        @Override public int getAmount() { return MaxReward.DEFAULT_AMOUNT; }
                    });
                } : null);
    }

    public void destroy() {
        loaded = null;
        listener = null;
        revenueListener = null;
    }
}
