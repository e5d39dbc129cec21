// Stand-in for Google Mobile Ads SDK (com.google.android.gms.ads.MediaContent): a native ad's media (a still placeholder).
package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;

public interface MediaContent {
    float getAspectRatio();

    VideoController getVideoController();

    boolean hasVideoContent();

    Drawable getMainImage();
}
