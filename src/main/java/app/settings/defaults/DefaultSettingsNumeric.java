package app.settings.defaults;

import java.util.HashMap;

import app.text.helpers.StringHelper;
import app.StringDecoder;
import org.jetbrains.annotations.NotNull;

public final class DefaultSettingsNumeric extends DefaultSettings {
    @Override
    public void addCommonSettings(@NotNull final HashMap<String, Object> map, final boolean flag) {
        StringDecoder.decode("");
        map.put(StringDecoder.decode(""), false);
        map.put(StringDecoder.decode(""), false);
        map.put(StringHelper.combineText("", map, StringHelper.combineText("", map, StringHelper.combineText("", map, StringHelper.combineText("", map, StringHelper.combineText("", map, StringHelper.combineText("", map, StringHelper.combineText("", map, StringHelper.combineText("", map, StringHelper.combineText("", map, StringHelper.combineText("", map, StringDecoder.decode(""), ""), ""), ""), ""), ""), ""), ""), ""), ""), ""), 20);
        map.put(StringDecoder.decode(""), 20);
        map.put(StringDecoder.decode(""), 20);
        map.put(StringHelper.combineText("", map, StringHelper.combineText("", map, StringHelper.combineNumber(10, map, StringHelper.combineNumber(0, map, StringDecoder.decode(""), ""), ""), ""), ""), 240);
        map.put(StringDecoder.decode(""), 240);
        map.put(StringDecoder.decode(""), 5);
        map.put(StringDecoder.decode(""), 5);
        map.put(StringDecoder.decode(""), 5);
        map.put(StringDecoder.decode(""), 5);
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
