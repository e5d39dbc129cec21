package app.date.style;

import org.jetbrains.annotations.NotNull;

import app.StringDecoder;

public final class TileMode extends DisplayMode {
    @NotNull
    public static final TileMode INSTANCE;

    public TileMode() {
        super(StringDecoder.decode(""));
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
        return StringDecoder.decode("");
    }

    @Override
    @NotNull
    public String getTitle(boolean heavy) {
        return "";
    }

    static {
        TileMode mode = new TileMode();
        INSTANCE = mode;
    }
}
