/*
 * Holds a shared map of key to timestamp and prunes it in the background. pruneExpired is a
 * throttled trigger: it queues a cleanup at most once per two hours of wall-clock time. The
 * cleanup drops entries stamped in the future or more than six hours old. Both the trigger and the
 * cleanup lock on ExpiryCache.class.
 */
package analytics.payload;

import app.ads.id.ThreadPools;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Timestamps by key; entries in the future or older than six hours are pruned.
 */
public class ExpiryCache {

    /**
     * HashMap is not synchronized; the pruning task guards it with the ExpiryCache.class lock.
     */
    public static final HashMap<String, Long> timestamps = new HashMap<>(20);
    public static long lastCleanupMillis;

    static {
        // Starts the clock at class load, so the first cleanup cannot be queued until two hours
        // after the class is first used.
        lastCleanupMillis = System.currentTimeMillis();
    }

    /**
     * Prunes expired entries in the background, at most once every 2 hours.
     */
    public static synchronized void pruneExpired() {
        if (System.currentTimeMillis() - lastCleanupMillis > TimeUnit.HOURS.toMillis(2L)) {
            ThreadPools.backgroundExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    long currentTime = System.currentTimeMillis();
                    // Same monitor as the static synchronized method, so pruning never overlaps
                    // pruneExpired.
                    synchronized (ExpiryCache.class) {
                        Iterator<Map.Entry<String, Long>> iter = timestamps.entrySet().iterator();
                        while (iter.hasNext()) {
                            Map.Entry<String, Long> entry = iter.next();
                            long timestamp = entry.getValue().longValue();
                            // A timestamp ahead of the current time, e.g. after the clock moves
                            // back, is dropped.
                            if (timestamp > currentTime) {
                                iter.remove();
                            } else if (currentTime - timestamp > 21600000L) {
                                iter.remove();
                            }
                        }
                    }
                }
            });
            // Set when the task is queued, not when it finishes, so a slow task does not trigger
            // another within two hours.
            lastCleanupMillis = System.currentTimeMillis();
        }
    }
}
