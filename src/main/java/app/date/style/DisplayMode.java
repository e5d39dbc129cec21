package app.date.style;

import org.jetbrains.annotations.NotNull;

import app.StringDecoder;

public abstract class DisplayMode {
    @NotNull
    public final String label;

    public DisplayMode(@NotNull String label) {
        StringDecoder.decode("HwdbGigr");
        this.label = label;
    }

    @NotNull
    public abstract String getTitle(boolean heavy);

    @NotNull
    public abstract String getSummary(boolean heavy);

    @NotNull
    public abstract String getDetail(boolean veryHeavy);
}
