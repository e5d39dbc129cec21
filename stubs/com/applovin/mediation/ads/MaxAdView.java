// Stand-in for AppLovin MAX SDK (com.applovin.mediation.ads.MaxAdView): a banner. A fill puts a solid placeholder of the format's
// size in it; a tap on it is a click.
package com.applovin.mediation.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import com.applovin.impl.mediation.MaxAdImpl;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkUtils;

import java.util.HashMap;
import java.util.Map;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private final MaxAdFormat adFormat;
    private final Map<String, String> extraParameters = new HashMap<>();
    private MaxAdViewAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private boolean autoRefresh = true;

    public MaxAdView(String adUnitId, MaxAdFormat adFormat, Context context) {
        super(context);
        this.adUnitId = adUnitId;
        this.adFormat = adFormat;
    }

    public MaxAdView(String adUnitId, Context context) { this(adUnitId, MaxAdFormat.BANNER, context); }

    public String getAdUnitId() { return adUnitId; }
    public MaxAdFormat getAdFormat() { return adFormat; }
    public void setListener(MaxAdViewAdListener listener) { this.listener = listener; }
    public void setRevenueListener(MaxAdRevenueListener listener) { this.revenueListener = listener; }
    public void setExtraParameter(String key, String value) { extraParameters.put(key, value); }
    public void stopAutoRefresh() { autoRefresh = false; }
    public void startAutoRefresh() { autoRefresh = true; }

    public void loadAd() {
        AppLovinSdk.deliver(() -> {
            MaxAdImpl ad = new MaxAdImpl(adFormat, adUnitId);
            removeAllViews();
            View placeholder = new View(getContext());
            placeholder.setBackgroundColor(Color.rgb(0x7A, 0x4A, 0x2E));
            AppLovinSdkUtils.Size size = adFormat.getSize();
            placeholder.setLayoutParams(new LayoutParams(AppLovinSdkUtils.dpToPx(getContext(), size.getWidth()),
                    AppLovinSdkUtils.dpToPx(getContext(), size.getHeight())));
            placeholder.setOnClickListener(v -> {
                if (listener != null) listener.onAdClicked(ad);
            });
            addView(placeholder);
            if (listener != null) {
                listener.onAdLoaded(ad);
                listener.onAdDisplayed(ad);
            }
            if (revenueListener != null) revenueListener.onAdRevenuePaid(ad);
        }, error -> {
            if (listener != null) listener.onAdLoadFailed(adUnitId, error);
        });
    }

    public void destroy() {
        removeAllViews();
        listener = null;
        revenueListener = null;
    }
}
