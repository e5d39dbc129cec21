package app.settings.defaults;

import java.util.HashMap;

import app.text.helpers.StringHelper;
import app.StringDecoder;
import org.jetbrains.annotations.NotNull;

public final class DefaultSettingsOptionFlags extends DefaultSettings {
    @Override
    public void addCommonSettings(@NotNull final HashMap<String, Object> map, final boolean flag) {
        StringDecoder.decode("");
        map.put(StringDecoder.decode(""), true);
        map.put(StringHelper.combineText("", map, StringHelper.combineText("", map, StringHelper.combineNumber(3, map, StringDecoder.decode(""), ""), ""), ""), false);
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
