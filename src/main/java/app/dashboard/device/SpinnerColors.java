package app.dashboard.device;

import android.graphics.Color;

import app.StringDecoder;

import org.jetbrains.annotations.NotNull;

public final class SpinnerColors {

    public static final int primaryColor;
    @NotNull
    public static final int[] colors;

    static {
        colors = new int[]{androidx.core.content.ContextCompat.getColor(app.cache.async.AppContext.get(), com.quaviro.cleaner.R.color.device_ring)};
        primaryColor = androidx.core.content.ContextCompat.getColor(app.cache.async.AppContext.get(), com.quaviro.cleaner.R.color.device_ring);
    }
}
