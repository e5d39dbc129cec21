package app.date.style;

import org.jetbrains.annotations.NotNull;

import app.StringDecoder;

public final class WrapMode extends DisplayMode {
    public static final String placement = StringDecoder.decode("");
    @NotNull
    public static final WrapMode INSTANCE;

    public WrapMode() {
        super(StringDecoder.decode(""));
    }

    @Override
    @NotNull
    public String getTitle(boolean heavy) {
        return StringDecoder.decode("");
    }

    @Override
    @NotNull
    public String getSummary(boolean heavy) {
        if (heavy) {
            return StringDecoder.decode("");
        }

        return StringDecoder.decode("");
    }

    @Override
    @NotNull
    public String getDetail(boolean veryHeavy) {
        return "";
    }

    static {
        WrapMode mode = new WrapMode();
        INSTANCE = mode;
    }
}
