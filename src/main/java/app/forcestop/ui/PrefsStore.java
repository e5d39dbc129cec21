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
    }

    public final boolean isEnabled() {
        return preferences.getBoolean(enabledKey, false);
    }

    public final boolean hasRated() {
        return preferences.getBoolean(ratedKey, false);
    }

}
