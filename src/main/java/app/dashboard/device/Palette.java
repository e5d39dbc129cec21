package app.dashboard.device;

import android.graphics.Color;

import app.StringDecoder;

public final class Palette {

    public static final int accentColor ;

    static {
        accentColor = Color.parseColor(StringDecoder.decode("SV50WlFWXyws"));
    }
}
