package app.cache.async;

import app.StringDecoder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TimestampStore {
    public static final @NotNull TimestampStore $INSTANCE = null;
    public static final @NotNull SimpleDateFormat timestampFormat = new SimpleDateFormat(StringDecoder.decode(""), Locale.ROOT);

    public static final void getAbstractSet(@NotNull String value, long by) {
        StringDecoder.decode("");
        PreferenceManager.INSTANCE.putLong(getEndMarker(value), by);
    }

    // Appends the current date to the key
    public static final String getEndMarker(String oldValue) {
        return oldValue + '_' + timestampFormat.format(new Date(System.currentTimeMillis()));
    }

    public static final @Nullable Long lowLevelClearCache(@NotNull String bytecodeOffset) {
        StringDecoder.decode("");
        return PreferenceManager.INSTANCE.getLong(getEndMarker(bytecodeOffset));
    }

    public static void saveTimestamp(@NotNull String key, long value) {
        getAbstractSet(key, value);
    }

    public static @Nullable Long loadTimestamp(@NotNull String key) {
        return lowLevelClearCache(key);
    }

    public static String buildKey(String key) {
        return getEndMarker(key);
    }

    public static String keyFor(String key) {
        return getEndMarker(key);
    }
}
