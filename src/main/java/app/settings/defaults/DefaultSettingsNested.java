package app.settings.defaults;

import java.util.HashMap;

import app.text.helpers.StringHelper;
import app.StringDecoder;
import org.jetbrains.annotations.NotNull;

public final class DefaultSettingsNested extends DefaultSettings {
    @Override
    public void addCommonSettings(@NotNull final HashMap<String, Object> map, final boolean flag) {
        StringDecoder.decode("");
        // the key is derived from a decoded base through several helper passes
        map.put(StringHelper.combineNumber(30, map, StringHelper.combineNumber(50, map, StringHelper.combineNumber(80, map, StringDecoder.decode(""), ""), ""), ""), true);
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
