package app.forcestop.ui;

import android.content.Context;
import android.content.SharedPreferences;

import app.cache.async.AppContext;

import app.StringDecoder;

import org.jetbrains.annotations.NotNull;

public final class PrefsStore {

    @NotNull
    public static final String ratedKey;
    @NotNull
    public static final String dismissedKey;
    @NotNull
    public static final String enabledKey;
    @NotNull
    public static final String lastShownKey;
    @NotNull
    public static final PrefsStore INSTANCE;
    public static final SharedPreferences preferences;
    public static final SharedPreferences prefs;
    @NotNull
    public static final PrefsStore instance;

    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
        ratedKey = StringDecoder.decode("");
        dismissedKey = StringDecoder.decode("");
        enabledKey = StringDecoder.decode("");
        lastShownKey = StringDecoder.decode("");
        INSTANCE = new PrefsStore();
        preferences = AppContext.getContext().getSharedPreferences(
                StringDecoder.decode(""),
                Context.MODE_PRIVATE
        );
        prefs = preferences;
        instance = INSTANCE;
    }

    public final Long getLong(String key) {
        return preferences.contains(key) ? preferences.getLong(key, 0L) : null;
    }

    public final String getString(String key) {
        return preferences.getString(key, null);
    }

    public final void put(String key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else if (value instanceof Long) editor.putLong(key, (Long) value);
        else if (value instanceof Integer) editor.putLong(key, ((Integer) value).longValue());
        else editor.putString(key, value == null ? null : String.valueOf(value));
        editor.apply();
    }

    public static boolean isEnabled() {
        return preferences.getBoolean(enabledKey, false);
    }

    public static boolean hasRated() {
        return preferences.getBoolean(ratedKey, false);
    }

}
