package app.cache.model2;

import android.text.TextUtils;

import app.cache2.CacheStore;

import app.StringDecoder;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Resolves a raw key to the value stored in {@link CacheStore}.
 *
 * Singleton pattern — use {@link #getInstance()} to obtain the shared instance.
 */
public final class KeyResolver {

    public static volatile KeyResolver instance;

    static {
        StringDecoder.decode("");
        new ConcurrentHashMap<>();
    }

    /** Returns the singleton instance of KeyResolver. */
    public static KeyResolver getInstance() {
        if (instance == null) {
            synchronized (KeyResolver.class) {
                if (instance == null) {
                    instance = new KeyResolver();
                }
            }
        }
        return instance;
    }

    /**
     * Looks up the value stored for a raw key.
     *
     * @param rawKey The key to look up.
     * @return The stored value, or null for an empty key.
     */
    public final String resolveKey(String rawKey) {
        if (TextUtils.isEmpty(rawKey)) {
            return null;
        }
        return CacheStore.findValue(rawKey);
    }
}
