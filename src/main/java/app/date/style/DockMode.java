package app.date.style;

import org.jetbrains.annotations.NotNull;

import app.StringDecoder;

public final class DockMode extends DisplayMode {
    @NotNull
    public static final DockMode INSTANCE;

    public DockMode() {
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
        DockMode mode = new DockMode();
        INSTANCE = mode;
    }
}
