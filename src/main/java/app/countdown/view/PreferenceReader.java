package app.countdown.view;

import app.cache.async.PreferenceManager;
import app.cache.async.TimestampStore;
import app.StringDecoder;

import org.jetbrains.annotations.NotNull;

public final class PreferenceReader {
    @NotNull
    public static final String prefKey = StringDecoder.decode("");

    @NotNull
    public static final PreferenceReader INSTANCE = new PreferenceReader();

    public final boolean isEnabled() {
        Boolean result = PreferenceManager.instance.getBoolean(TimestampStore.buildKey(prefKey));
        if(result != null) {
            return result;
        }
        return false;
    }
}
