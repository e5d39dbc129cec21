package app.prefs;

import app.cache.async.PreferenceManager;
import app.StringDecoder;

import org.jetbrains.annotations.NotNull;

public final class PrefKeys {
    @NotNull
    public static final String lastSeenKey = StringDecoder.decode("");
    @NotNull
    public static final String lastSyncKey = StringDecoder.decode("");
    @NotNull
    public static final String offsetKey = StringDecoder.decode("");

    public static final long getLastSeen() {
        Long value = PreferenceManager.INSTANCE.getLong(lastSeenKey);
        return value != null ? value.longValue() : 0L;
    }

    public static final long getLastSync() {
        Long value = PreferenceManager.INSTANCE.getLong(lastSyncKey);
        return value != null ? value.longValue() : 0L;
    }

    public static final void setLastSync(long value) {
        PreferenceManager.INSTANCE.putLong(lastSyncKey, value);
    }
}
