package app.settings.defaults;

import java.util.HashMap;

import app.StringDecoder;
import org.jetbrains.annotations.NotNull;

public final class DefaultSettingsPairedFlags extends DefaultSettings {
    @Override
    public void addCommonSettings(@NotNull final HashMap<String, Object> hashMap, final boolean flag) {
        StringDecoder.decode("");
        hashMap.put(StringDecoder.decode(""), false);
        hashMap.put(StringDecoder.decode(""), true);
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
