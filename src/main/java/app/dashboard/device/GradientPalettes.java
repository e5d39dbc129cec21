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
        gradientOne = new int[]{Color.parseColor(StringDecoder.decode("")), -1};
        gradientTwo = new int[]{ Color.parseColor(StringDecoder.decode("")), -1};
        gradientThree = new int[]{Color.parseColor(StringDecoder.decode("")), -1};
        gradientFour = new int[]{Color.parseColor(StringDecoder.decode("")), Color.parseColor(StringDecoder.decode(""))};
        gradientFive = new int[]{Color.parseColor(StringDecoder.decode("")), Color.parseColor(StringDecoder.decode(""))};
        gradientSix = new int[]{Color.parseColor(StringDecoder.decode("")), Color.parseColor(StringDecoder.decode(""))};
    }
}
