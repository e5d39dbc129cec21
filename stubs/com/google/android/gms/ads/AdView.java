// Stand-in for Google Mobile Ads SDK (com.google.android.gms.ads.AdView): a banner. A fill puts a solid placeholder of the ad size in it;
// a tap on it is a click.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;
    private OnPaidEventListener onPaidEventListener;
    private ResponseInfo responseInfo;

    public AdView(Context context) { super(context); }

    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }
    public String getAdUnitId() { return adUnitId; }
    public void setAdSize(AdSize adSize) { this.adSize = adSize; }
    public AdSize getAdSize() { return adSize; }
    public void setAdListener(AdListener listener) { this.adListener = listener; }
    public AdListener getAdListener() { return adListener; }
    public void setOnPaidEventListener(OnPaidEventListener listener) { this.onPaidEventListener = listener; }
    public ResponseInfo getResponseInfo() { return responseInfo; }

    public void loadAd(AdRequest request) {
        MobileAds.deliver(() -> {
            responseInfo = MobileAds.placeholderResponse();
            removeAllViews();
            View placeholder = new View(getContext());
            placeholder.setBackgroundColor(Color.rgb(0x3F, 0x7F, 0xBF));
            AdSize size = adSize == null ? AdSize.BANNER : adSize;
            placeholder.setLayoutParams(new LayoutParams(size.getWidthInPixels(getContext()), size.getHeightInPixels(getContext())));
            placeholder.setOnClickListener(v -> {
                if (adListener != null) {
                    adListener.onAdClicked();
                    adListener.onAdOpened();
                }
            });
            addView(placeholder);
            if (adListener != null) adListener.onAdLoaded();
            if (adListener != null) adListener.onAdImpression();
            if (onPaidEventListener != null) onPaidEventListener.onPaidEvent(AdValue.zza(0, "USD", 0));
        }, error -> {
            if (adListener != null) adListener.onAdFailedToLoad(error);
        });
    }

    public void pause() {}
    public void resume() {}

    public void destroy() {
        removeAllViews();
        adListener = null;
        onPaidEventListener = null;
    }
}
