/*
 * Builds three shared executors when the class loads. Two are single-thread executors, each
 * running its tasks one at a time in submission order. The third is a background pool whose form
 * depends on whether the runtime name contains "android".
 */
package app.ads.id;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPools {
    public static final int CORE_POOL_SIZE;
    public static final int MAX_POOL_SIZE;

    public static final ExecutorService singleExecutor;
    public static final ExecutorService backgroundExecutor;
    public static final ExecutorService serialExecutor;

    static {
        int availableProcessors = Runtime.getRuntime().availableProcessors();
        // Example: 4 processors give a core size of 5 and a maximum of 9.
        CORE_POOL_SIZE = availableProcessors + 1;
        MAX_POOL_SIZE = availableProcessors * 2 + 1;
        singleExecutor = Executors.newSingleThreadExecutor();
        boolean isAndroid;
        String property = System.getProperty("java.runtime.name");
        if (property == null || !property.toLowerCase(Locale.US).contains("android")) {
            isAndroid = false;
        } else {
            isAndroid = true;
        }
        ExecutorService newCachedThreadPool;
        if (!isAndroid) {
            newCachedThreadPool = Executors.newCachedThreadPool();
        } else {
            TimeUnit timeUnit = TimeUnit.SECONDS;
            // The queue is unbounded, so this pool never grows past CORE_POOL_SIZE threads;
            // MAX_POOL_SIZE only takes effect when a queue is full.
            ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE, 10, timeUnit, new LinkedBlockingQueue());
            newCachedThreadPool = threadPoolExecutor;
            // Idle core threads also end after 10 seconds, so the pool can shrink to no threads.
            threadPoolExecutor.allowCoreThreadTimeOut(true);
        }
        backgroundExecutor = newCachedThreadPool;
        serialExecutor = Executors.newSingleThreadExecutor();
    }
}
