/*
 * Base for cacheable ad loaders. load reports the request and ends at once when AdManager already
 * holds a valid adapter for the unit; otherwise it arms a timeout for real loads and calls
 * requestAd in the background. The subclass finishes with markLoaded or fail, which cancel the
 * timeout, set ready, report the outcome and post to the callback. isReady combines ready with the
 * shown, cancelled and 30-minute expiry checks.
 */
package ads.preload;

import android.text.TextUtils;

import app.ads.core2.AppMonitor;
import app.ads.core.session.DeviceInfo;
import analytics.event.EventParams;
import analytics.event.EventTypes;
import ad.cache.RequestParams;
import app.thread.TaskExecutor;

public abstract class ManagedAdLoader<D extends AdLoadListener, E extends AdEventListener> implements PendingLoad, CachedAdapter {

    public volatile String adUnitId;
    public volatile RequestParams loadConfig;

    public volatile boolean cancelled;
    public volatile boolean loading;
    public volatile boolean ready;
    public volatile boolean shown;
    /**
     * Only LOAD_REAL arms the load timeout; loads of any other type run without one.
     */
    public volatile String loadType = "LOAD_REAL";

    public volatile D callback;
    public volatile E ad;

    /**
     * Set at construction, so expiry counts from when the loader was created, not from when it
     * filled.
     */
    public volatile long loadTime = 0L;

    public final AdEventReporter tracker;
    public volatile boolean started = false;
    /** The shown ad was closed (or failed while showing). */
    public volatile boolean closed;
    /** The load only fills the cache; nothing shows when it completes. */
    public volatile boolean preloadOnly;

    public Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            if (loading) {
                fail(EventTypes.createWithValues("2001", "", "load mediation ad over time."));
            }
        }
    };

    public ManagedAdLoader(String adId) {
        this.adUnitId = adId;
        String adType = getAdType();
        tracker = new AdEventReporter(adId, adType);
        loadTime = System.currentTimeMillis();
    }

    @Override
    public String getKey() {
        return adUnitId;
    }

    @Override
    public boolean canExpire() {
        // 1800000 ms is 30 minutes: a loader created at t is expired when checked at t + 1800001
        // ms.
        return System.currentTimeMillis() - loadTime > 1800000L;
    }

    @Override
    public boolean isReady() {
        return ready && !shown && !canExpire() && !cancelled;
    }

    @Override
    public void load() {
        // init base parameter.
        tracker.adSource = getAdType();
        tracker.reportRequest();

        // An empty unit id fails with 3005 while loading is still false, so fail returns before
        // reporting a result or notifying the callback.
        if (TextUtils.isEmpty(adUnitId)) {
            EventParams unit = EventTypes.create("3005");
            fail(unit);
            return;
        }

        // The cached adapter is reused; loading is set only so that markLoaded takes its full
        // path, reporting the fill and notifying the callback.
        if (AdManager.getInstance().hasValidAdapter(adUnitId)) {
            loading = true;
            markLoaded();
            return;
        }

        // load here
        loading = true;
        // TIME_OUT from the request extras wins, and 0 or absence falls back to the remote value;
        // for example, TIME_OUT 5000L gives a 5000 ms timeout.
        long timeout = 0L;
        if (loadConfig != null && loadConfig.extras != null) {
            // When present, TIME_OUT must be a Long for this cast and unboxing to succeed.
            Object timeoutValue = loadConfig.extras.get("TIME_OUT");
            if (timeoutValue != null) {
                timeout = (Long) timeoutValue;
            }
        }
        if (timeout == 0L) {
            timeout = AppMonitor.getInstance().getRemoteValue();
        }
        // Preloads get no timeout, so they end only when requestAd leads to markLoaded or fail.
        if ("LOAD_REAL".equals(loadType)) {
            AppMonitor.getInstance().mainHandler.postDelayed(timeoutTask, timeout);
        }
        TaskExecutor.getInstance().executeOnBackground(new Runnable() {
            @Override
            public void run() {
                requestAd();
            }
        });
    }

    public abstract void requestAd();

    public void cancel() {
        cancelled = true;
        if (ad != null) {
            ad.onAdShown();
        }
    }

    @Override
    public void markExpired(final String label) {
        final AdEventReporter finalTracker = tracker;
        // Read on the caller's thread, then reported from the worker.
        final DeviceInfo info = getLoadType();
        AppMonitor.getInstance().postToWorker(new Runnable() {
            @Override
            public void run() {
                finalTracker.reportEvent(info, label);
            }
        });
    }

    public void fail(EventParams result) {

        // A preload failing with label 5001 is queued as a pending loader before the loading
        // check, so this happens even after the load has ended.
        if ("5001".equals(result.getLabel()) && loadConfig != null) {
            if (loadConfig.extras.containsKey("LOAD_TYPE")
                    && "LOAD_PRELOAD".equals(loadConfig.extras.get("LOAD_TYPE"))) {
                // add to queue.
                AdManager.getInstance().addPendingLoader(this);
            }
        }

        // Once the load has ended by timeout, success or failure, later calls stop here.
        if (!loading) {
            return;
        }
        AppMonitor.getInstance().mainHandler.removeCallbacks(timeoutTask);
        loading = false;
        ready = false;

        if (callback != null) {
            final BannerRequestCopy requestParams = new BannerRequestCopy(result);
            AppMonitor.getInstance().postCallback(new Runnable() {
                @Override
                public void run() {
                    callback.onLoadSucceeded(adUnitId, requestParams);
                }
            });
        }

        int count = EventTypes.code(result.getName());
        String msg = result.category;
        int code = EventTypes.code(result.getLabel());
        String reason = result.value;
        tracker.reportResult(count, msg, code, reason);
    }

    public void markLoaded() {
        // A success arriving after the load ended still marks the loader ready, without reporting
        // a fill or notifying the callback.
        if (!loading) {
            ready = true;
            return;
        }
        AppMonitor.getInstance().mainHandler.removeCallbacks(timeoutTask);
        loading = false;
        ready = true;

        DeviceInfo info = getLoadType();
        tracker.reportFill(info, 200, "fill", 200, "fill");
        if (callback != null) {
            AppMonitor.getInstance().postCallback(new Runnable() {
                @Override
                public void run() {
                    callback.onLoadFailed(adUnitId);
                }
            });
        }
    }
}
