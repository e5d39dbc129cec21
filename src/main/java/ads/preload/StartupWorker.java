package ads.preload;

import android.os.SystemClock;

public class StartupWorker implements Runnable {

    public final AdManager manager;

    public StartupWorker(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        synchronized (AdManager.pendingLoaders) {
            for (PendingLoad loader : AdManager.pendingLoaders) {
                if (!manager.hasValidAdapter(loader.getKey()) && !manager.isRecentlyLoaded(loader.getKey())) {
                    loader.load();
                    manager.recordLoadTime(loader.getKey(), Long.valueOf(SystemClock.elapsedRealtime()));
                    continue;
                }
                // a cached or recently loaded placement is skipped
                continue;
            }
            AdManager.pendingLoaders.clear();
        }
    }

}
