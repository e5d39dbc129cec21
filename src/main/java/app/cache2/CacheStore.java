package app.cache2;

import android.text.TextUtils;

import app.auth.Session;
import app.StringDecoder;

import java.util.HashMap;
import java.util.Map;

public class CacheStore {

    static {
        StringDecoder.decode("");
    }
    public static final Map<String, Session> entries = new HashMap<>();

    // Returns the session id stored under the given key, or null if there is none
    public static String findValue(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        if (!entries.containsKey(key)) {
            return null;
        }
        Session retrieved = entries.get(key);
        return retrieved.sessionId;
    }
}
