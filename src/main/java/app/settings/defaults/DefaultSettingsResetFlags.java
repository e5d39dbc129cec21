package app.settings.defaults;

import java.util.HashMap;

import app.StringDecoder;
import org.jetbrains.annotations.NotNull;

public final class DefaultSettingsResetFlags extends DefaultSettings {
    @Override
    public void addCommonSettings(@NotNull final HashMap<String, Object> map, final boolean flag) {
        StringDecoder.decode("");
        map.put(StringDecoder.decode(""), 0);
        map.put(StringDecoder.decode(""), false);
        map.put(StringDecoder.decode(""), false);
        map.put(StringDecoder.decode(""), false);
        map.put(StringDecoder.decode(""), false);
        map.put(StringDecoder.decode(""), false);
        map.put(StringDecoder.decode(""), false);
        map.put(StringDecoder.decode(""), StringDecoder.decode(""));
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
