package app.settings.defaults;

import java.util.HashMap;

import app.StringDecoder;
import org.jetbrains.annotations.NotNull;

public final class DefaultSettingsToggles extends DefaultSettings {
    @Override
    public void addCommonSettings(@NotNull final HashMap<String, Object> map, final boolean flag) {
        StringDecoder.decode("");
        map.put(StringDecoder.decode(""), false);
        map.put(StringDecoder.decode(""), false);
        map.put(StringDecoder.decode(""), 1);
        map.put(StringDecoder.decode(""), false);
    }

    @Override
    public void addStandardSettings(@NotNull final HashMap<String, Object> hashMap, final boolean flag) {
        StringDecoder.decode("");
    }

    @Override
    public void addPremiumSettings(@NotNull final HashMap<String, Object> hashMap, final boolean flag) {
        StringDecoder.decode("");
    }
}
