package app.date.style;

import app.StringDecoder;
import org.jetbrains.annotations.NotNull;

public final class RelativeDate extends DisplayMode {
    @NotNull
    public static final RelativeDate INSTANCE = new RelativeDate();
    public RelativeDate() {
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
