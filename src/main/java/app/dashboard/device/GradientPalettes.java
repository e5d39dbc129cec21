package app.dashboard.device;

import android.graphics.Color;

import app.StringDecoder;

import org.jetbrains.annotations.NotNull;

public final class GradientPalettes {

    @NotNull
    public static final int[] gradientOne;
    @NotNull
    public static final int[] gradientTwo;
    @NotNull
    public static final int[] gradientThree;
    @NotNull
    public static final int[] gradientFour;
    @NotNull
    public static final int[] gradientFive;
    @NotNull
    public static final int[] gradientSix;

    static {
        gradientOne = new int[]{androidx.core.content.ContextCompat.getColor(app.cache.async.AppContext.get(), com.quaviro.cleaner.R.color.device_level_low), -1};
        gradientTwo = new int[]{ androidx.core.content.ContextCompat.getColor(app.cache.async.AppContext.get(), com.quaviro.cleaner.R.color.device_level_mid), -1};
        gradientThree = new int[]{androidx.core.content.ContextCompat.getColor(app.cache.async.AppContext.get(), com.quaviro.cleaner.R.color.device_level_high), -1};
        gradientFour = new int[]{androidx.core.content.ContextCompat.getColor(app.cache.async.AppContext.get(), com.quaviro.cleaner.R.color.device_level_low), androidx.core.content.ContextCompat.getColor(app.cache.async.AppContext.get(), com.quaviro.cleaner.R.color.device_level_mid)};
        gradientFive = new int[]{androidx.core.content.ContextCompat.getColor(app.cache.async.AppContext.get(), com.quaviro.cleaner.R.color.device_level_mid), androidx.core.content.ContextCompat.getColor(app.cache.async.AppContext.get(), com.quaviro.cleaner.R.color.device_level_high)};
        gradientSix = new int[]{androidx.core.content.ContextCompat.getColor(app.cache.async.AppContext.get(), com.quaviro.cleaner.R.color.device_level_high), androidx.core.content.ContextCompat.getColor(app.cache.async.AppContext.get(), com.quaviro.cleaner.R.color.device_level_full)};
    }
}
