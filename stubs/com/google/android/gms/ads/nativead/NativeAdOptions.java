// Stand-in for Google Mobile Ads SDK (com.google.android.gms.ads.nativead.NativeAdOptions).
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.VideoOptions;

public final class NativeAdOptions {
    public static final int NATIVE_MEDIA_ASPECT_RATIO_ANY = 1;
    public static final int ADCHOICES_TOP_RIGHT = 1;
    private final VideoOptions videoOptions;

    private NativeAdOptions(VideoOptions videoOptions) { this.videoOptions = videoOptions; }

    public VideoOptions getVideoOptions() { return videoOptions; }

    public static final class Builder {
        private VideoOptions videoOptions;

        public Builder setVideoOptions(VideoOptions options) { this.videoOptions = options; return this; }
        public Builder setMediaAspectRatio(int ratio) { return this; }
        public Builder setRequestMultipleImages(boolean multiple) { return this; }
        public Builder setAdChoicesPlacement(int placement) { return this; }
        public Builder setReturnUrlsForImageAssets(boolean urls) { return this; }
        public NativeAdOptions build() { return new NativeAdOptions(videoOptions); }
    }
}
