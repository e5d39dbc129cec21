package app.date.style;

import org.jetbrains.annotations.NotNull;

import app.StringDecoder;

public final class CompactMode extends DisplayMode {
    @NotNull
    public static final CompactMode INSTANCE = new CompactMode();

    public CompactMode() {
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
}
