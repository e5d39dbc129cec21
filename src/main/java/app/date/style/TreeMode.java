package app.date.style;

import org.jetbrains.annotations.NotNull;

import app.StringDecoder;

public final class TreeMode extends DisplayMode {
    @NotNull
    public static final TreeMode INSTANCE;

    public TreeMode() {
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
        return StringDecoder.decode("");
    }

    static {
        TreeMode mode = new TreeMode();
        INSTANCE = mode;
    }
}
