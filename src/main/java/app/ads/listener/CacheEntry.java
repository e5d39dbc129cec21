package app.ads.listener;

import app.ads.model.base.AdRequestBase;
import app.ads.model.base.AdTask;

import java.io.Serializable;

/**
 * CacheEntry — A time-stamped envelope stored inside {@link CacheManager}.
 * Wraps the AdRequestBase session and the AdTask with a creation timestamp
 * so the manager can drop entries that have exceeded their lifetime.
 */
public final class CacheEntry implements Serializable {

    /** Default lifetime: 20 minutes in milliseconds. */
    public long timeoutMillis = 20 * 60 * 1000L;

    /** Epoch millis when this entry was created. */
    public volatile long timestamp;

    // ---- Stored references ----

    /** The stored ad session. */
    public volatile AdRequestBase token;

    /** Task delivered together with the loaded session, if any. */
    public volatile AdTask callback;

    /** The argument is not used. */
    public CacheEntry(String ignored) {
        this.timestamp = System.currentTimeMillis();
    }
}
