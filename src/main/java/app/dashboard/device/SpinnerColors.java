package app.dashboard.device;

import android.graphics.Color;

import app.StringDecoder;

import org.jetbrains.annotations.NotNull;

public final class SpinnerColors {

    public static final int primaryColor;
    @NotNull
    public static final int[] colors;

    static {
        colors = new int[]{Color.parseColor(StringDecoder.decode(""))};
        primaryColor = Color.parseColor(StringDecoder.decode(""));
    }
}
