package app.settings.defaults;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import app.text.helpers.StringHelper;
import app.StringDecoder;

public final class ScaleDefaults extends DefaultSettings {

    @Override
    public void addCommonSettings(@NotNull HashMap<String, Object> settings, boolean override) {
        StringDecoder.decode("");
        settings.put(StringHelper.combineNumber(2, settings, StringDecoder.decode(""), ""), 0.3);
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
