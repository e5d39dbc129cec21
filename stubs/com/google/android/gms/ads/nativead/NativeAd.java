// Stand-in for Google Mobile Ads SDK (com.google.android.gms.ads.nativead.NativeAd): a loaded native ad. The placeholder has texts, a solid
// icon and a solid still as its media.
package com.google.android.gms.ads.nativead;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.VideoController;

import java.util.ArrayList;
import java.util.List;

public class NativeAd {
    private final ResponseInfo responseInfo = MobileAds.placeholderResponse();
    private final Image icon = new Image(new ColorDrawable(Color.rgb(0x3F, 0x7F, 0xBF)));
    private final List<Image> images = new ArrayList<>();
    private final VideoController videoController = new VideoController();
    private OnPaidEventListener onPaidEventListener;
    private boolean destroyed;

    public NativeAd() {
        images.add(new Image(new ColorDrawable(Color.rgb(0x2E, 0x4A, 0x7A))));
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public static class Image {
        private final Drawable drawable;

        public Image(Drawable drawable) { this.drawable = drawable; }

        public Drawable getDrawable() { return drawable; }
        public Uri getUri() { return null; }
        public double getScale() { return 1; }
    }

    public String getHeadline() { return "Ad"; }
    public String getBody() { return "Placeholder ad"; }
    public String getCallToAction() { return "Open"; }
    public String getAdvertiser() { return "Advertiser"; }
    public String getStore() { return null; }
    public String getPrice() { return null; }
    public Double getStarRating() { return null; }
    public Image getIcon() { return icon; }
    public List<Image> getImages() { return images; }
    public ResponseInfo getResponseInfo() { return responseInfo; }
    public void setOnPaidEventListener(OnPaidEventListener listener) { this.onPaidEventListener = listener; }
    OnPaidEventListener getOnPaidEventListener() { return onPaidEventListener; }
    public void destroy() { destroyed = true; }
    public boolean isDestroyed() { return destroyed; }

    public MediaContent getMediaContent() {
        return new MediaContent() {
            @Override public float getAspectRatio() { return 16f / 9f; }
            @Override public VideoController getVideoController() { return videoController; }
            @Override public boolean hasVideoContent() { return false; }
            @Override public Drawable getMainImage() { return images.get(0).getDrawable(); }
        };
    }
}
