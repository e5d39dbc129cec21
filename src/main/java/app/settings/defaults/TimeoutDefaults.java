package app.settings.defaults;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import app.StringDecoder;

public final class TimeoutDefaults extends DefaultSettings {

    @Override
    public void addCommonSettings(@NotNull HashMap<String, Object> settings, boolean override) {
        StringDecoder.decode("");
        settings.put(StringDecoder.decode(""), 0L);
        settings.put(StringDecoder.decode(""), 3000);
    }

    @Override
    public void addStandardSettings(@NotNull HashMap<String, Object> settings, boolean override) {
        StringDecoder.decode("");
    }

    @Override
    public void addPremiumSettings(@NotNull HashMap<String, Object> settings, boolean override) {
        StringDecoder.decode("");
    }
}
