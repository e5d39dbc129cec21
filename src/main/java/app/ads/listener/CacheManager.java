package app.ads.listener;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import app.StringDecoder;

/**
 * Central in-memory cache for ad session entries.
 *
 * Each key holds a list of entries, each with its own expiry. Thread-safe singleton.
 */
public final class CacheManager {

    public static CacheManager instance;
    public final Object lock = new Object();
    public volatile ConcurrentHashMap<String, List<CacheEntry>> cacheMap;

    static {
        StringDecoder.decode("");
    }

    public CacheManager() {
        cacheMap = new ConcurrentHashMap<>();
    }

    public static synchronized CacheManager getInstance() {
        if (instance == null) {
            instance = new CacheManager();
        }
        return instance;
    }

    /** Stores a cache entry under the given key. */
    public final void put(String key, CacheEntry entry) {
        if (TextUtils.isEmpty(key)) return;
        if (entry == null) return;
        synchronized (lock) {
            if (!cacheMap.containsKey(key) || cacheMap.get(key) == null) {
                cacheMap.put(key, new ArrayList<>());
            }
            cacheMap.get(key).add(entry);
        }
    }

    /**
     * Removes entries from the front of the key's list until one that has not
     * expired is found, and returns it; returns null if none is left.
     */
    public final CacheEntry takeValid(String key) {
        if (TextUtils.isEmpty(key)) return null;
        synchronized (lock) {
            if (cacheMap.containsKey(key) && cacheMap.get(key) != null) {
                while (!cacheMap.get(key).isEmpty()) {
                    CacheEntry entry = cacheMap.get(key).remove(0);
                    if (System.currentTimeMillis() - entry.timestamp < entry.timeoutMillis) return entry;
                }
            }
        }
        return null;
    }
}
