package app.date.style;

import app.StringDecoder;
import org.jetbrains.annotations.NotNull;

public final class ZoneName extends DisplayMode {
    public static final String placement = StringDecoder.decode("");
    @NotNull
    public static final ZoneName INSTANCE = new ZoneName();
    public ZoneName() {
        super(StringDecoder.PreferenceKey(""));
    }
    @Override
    @NotNull
    public String getTitle(boolean brief) {
        return StringDecoder.PreferenceKey("");
    }
    @Override
    @NotNull
    public String getSummary(boolean brief) {
        return brief ? StringDecoder.PreferenceKey("")
                : StringDecoder.PreferenceKey("");
    }
    @Override
    @NotNull
    public String getDetail(boolean brief) {
        return "";
    }
}
