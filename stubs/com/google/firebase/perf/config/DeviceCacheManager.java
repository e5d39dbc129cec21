// Stand-in for Firebase Performance's DeviceCacheManager (firebase-perf, not served) that
// app/text/helpers/StringHelper.kt names: a key-value cache.
package com.google.firebase.perf.config;

import java.util.concurrent.ConcurrentHashMap;

public class DeviceCacheManager {
    private final ConcurrentHashMap<String, Object> values = new ConcurrentHashMap<>();

    public boolean setValue(String key, long value) {
        values.put(key, value);
        return true;
    }
}
