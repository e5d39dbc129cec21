package app.config;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import app.ads.core2.AppMonitor;
import app.text.helpers.StringHelper;

import app.StringDecoder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class ConfigPairCache extends RemoteConfigReader {

    public static volatile ConfigPairCache instance = null;

    public static String keySuffix;

    static {
        StringDecoder.decode("");
    }

    public static final ConcurrentMap<String, Pair<String, String>> pairCache = new ConcurrentHashMap<>();

    public static final ConcurrentMap<String, Boolean> flagCache = new ConcurrentHashMap<>();

    static {
        new ConcurrentHashMap<>();
    }

    public ConfigPairCache(Context appContext, String keySuffix) {
        this.appContext = appContext;

        ConfigPairCache.keySuffix = keySuffix;
    }

    public static ConfigPairCache getInstance() {
        if (instance == null) {
            synchronized (ConfigPairCache.class) {
                if (instance == null) {
                    instance = new ConfigPairCache(AppMonitor.getContext(), AdSettings.getInstance().getKeySuffix());
                }
            }
        }

        return instance;
    }

    public final ArrayList<String> getStringList() {
        String string = getString(StringDecoder.decode("") + keySuffix, "");

        if (TextUtils.isEmpty(string)) {
            return null;
        }

        String[] strings = string.split(StringDecoder.decode(""));

        ArrayList<String> list = new ArrayList<>(strings.length);
        Collections.addAll(list, strings);

        return list;
    }

    public final boolean isEnabled() {
        return 1 == getLong(StringDecoder.decode("") + keySuffix, 1);
    }

    public final boolean isFlagEnabled(String key) {
        if (TextUtils.isEmpty(key)) {
            return false;
        }

        if (flagCache.containsKey(key)) {
            return flagCache.get(key);
        } else {
            flagCache.put(key, AdSettings.getInstance().isEnabled(key));
        }

        return AdSettings.getInstance().isEnabled(key);
    }

    public final String getFirst(String key) {
        Pair<String, String> pair = getPair(key);

        return null == pair ? null : pair.first;
    }

    public final String getSecond(String key) {
        Pair<String, String> pair = getPair(key);

        return null == pair ? null : pair.second;
    }

    public final Pair<String, String> getPair(final String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }

        if (
                !pairCache.containsKey(StringHelper.newBuilderOf(key).append(keySuffix).toString())
                        ||
                        null == pairCache.get(StringHelper.newBuilderOf(key).append(keySuffix).toString())
        ) {
            String string = ConfigPairCache.getInstance().getString(StringHelper.newBuilderOf(key).append(keySuffix).toString(), "");

            if (TextUtils.isEmpty(string) || !string.contains(StringDecoder.decode(""))) {
                return null;
            }

            String[] strings = string.split(StringDecoder.decode(""));

            if (2 != strings.length || TextUtils.isEmpty(strings[0]) || TextUtils.isEmpty(strings[1])) {
                return null;
            }

            pairCache.put(StringHelper.newBuilderOf(key).append(keySuffix).toString(), new Pair<>(strings[0], strings[1]));
        }

        return pairCache.get(StringHelper.newBuilderOf(key).append(keySuffix).toString());
    }
}
