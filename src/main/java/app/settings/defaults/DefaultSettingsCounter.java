package app.settings.defaults;

import java.util.HashMap;

import app.text.helpers.StringHelper;
import app.StringDecoder;
import org.jetbrains.annotations.NotNull;

public final class DefaultSettingsCounter extends DefaultSettings {
    @Override
    public void addCommonSettings(@NotNull final HashMap<String, Object> hashMap, final boolean flag) {
        StringDecoder.decode("");
        hashMap.put(StringHelper.combineNumber(1, hashMap, StringDecoder.decode(""), ""), 2);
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
