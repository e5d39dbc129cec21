package app.settings.defaults;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import app.StringDecoder;

public final class AnalyticsDefaults extends DefaultSettings {

    @Override
    public void addCommonSettings(@NotNull HashMap<String, Object> settings, boolean override) {
        StringDecoder.decode("");
        String firstKey = StringDecoder.decode("");
        Boolean disabled = false;
        settings.put(firstKey, disabled);
        settings.put(StringDecoder.decode(""), disabled);
        settings.put(StringDecoder.decode(""), disabled);
        settings.put(StringDecoder.decode(""), disabled);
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
