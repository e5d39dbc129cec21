package app.settings.defaults;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import app.text.helpers.StringHelper;
import app.StringDecoder;

public final class SyncDefaults extends DefaultSettings {

    @Override
    public void addCommonSettings(@NotNull HashMap<String, Object> settings, boolean override) {
        StringDecoder.decode("");
        settings.put(StringDecoder.decode(""), true);
        settings.put(StringHelper.combineText("", settings, StringDecoder.decode(""), ""), StringDecoder.decode(""));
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
