// Stand-in for Google Mobile Ads SDK (com.google.android.gms.ads.nativead.NativeAdView): the frame a native ad is laid out in; the views
// registered in it count as the ad's clickable parts. setNativeAd reports the impression and a zero paid event.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdValue;

public class NativeAdView extends FrameLayout {
    private View headlineView, bodyView, callToActionView, iconView, imageView, advertiserView, adChoicesView;
    private MediaView mediaView;
    private NativeAd nativeAd;

    public NativeAdView(Context context) { super(context); }

    public void setHeadlineView(View v) { headlineView = v; }
    public View getHeadlineView() { return headlineView; }
    public void setBodyView(View v) { bodyView = v; }
    public View getBodyView() { return bodyView; }
    public void setCallToActionView(View v) { callToActionView = v; }
    public View getCallToActionView() { return callToActionView; }
    public void setIconView(View v) { iconView = v; }
    public View getIconView() { return iconView; }
    public void setImageView(View v) { imageView = v; }
    public View getImageView() { return imageView; }
    public void setAdvertiserView(View v) { advertiserView = v; }
    public View getAdvertiserView() { return advertiserView; }
    public void setMediaView(MediaView v) { mediaView = v; }
    public MediaView getMediaView() { return mediaView; }
    public View getAdChoicesView() { return adChoicesView; }
    public void setAdChoicesView(View v) { adChoicesView = v; }

    public void setNativeAd(NativeAd ad) {
        this.nativeAd = ad;
        if (ad != null && ad.getOnPaidEventListener() != null) ad.getOnPaidEventListener().onPaidEvent(AdValue.zza(0, "USD", 0));
    }

    public NativeAd getNativeAd() { return nativeAd; }

    public void destroy() { nativeAd = null; }
}
