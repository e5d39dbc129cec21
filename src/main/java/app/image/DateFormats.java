package app.image;

import android.annotation.SuppressLint;

import app.StringDecoder;

import java.text.SimpleDateFormat;

@SuppressLint("SimpleDateFormat")
public final class DateFormats {

    public static final SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(""));

    static {
        new SimpleDateFormat(StringDecoder.decode(""));
    }
}
