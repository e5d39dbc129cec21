/*
 * Runs the ad SDK startup sequence: it stamps the monitor start time, logs the session id, starts
 * SdkManager with the adapter map, then makes sure AppMonitor has a shared CallbackHolder and that
 * AdManager exists. When the SDK reports success, a StartupWorker for the AdManager is queued in
 * the background before the caller's callback hears of it; a failure is only forwarded.
 */
package ads.preload;

import android.content.Context;
import android.os.SystemClock;

import app.ads.core2.AppMonitor;
import analytics.event.CallbackHolder;
import app.events.report.EventLogger;
import app.thread.TaskExecutor;
import app.sdk.init.InitCallback2;
import app.sdk.init.SdkManager;

public final class AdInitTask implements Runnable {

    public final Context context;
    public final InitCallback2 initCallback;
    public final CallbackHolder config;

    public AdInitTask(Context ctx, InitCallback2 callback, CallbackHolder callbacks) {
        this.context = ctx;
        this.initCallback = callback;
        this.config = callbacks;
    }

    @Override
    public final void run() {
        // Taken before SDK init, so later timings measure from the start of this task.
        AppMonitor.getInstance().startTime = SystemClock.elapsedRealtime();

        // 1. set sid
        EventLogger logger = EventLogger.InstanceHolder.instance;
        String sid = AppMonitor.getInstance().sessionId;
        logger.delegate.logSession(sid);

        // 2. sdk init
        SdkManager manager = SdkManager.getInstance();
        manager.init(context, AdPreloader.buildAdapterMap(), new InitCallback2() {
            public void onSuccess() {
                AdManager cache = AdManager.getInstance();
                // The worker is queued before the caller's onSuccess runs, but it runs in the
                // background, so it may still be working after onSuccess returns.
                TaskExecutor.getInstance().executeOnBackground(new StartupWorker(cache));

                // completed.
                if (initCallback != null) {
                    initCallback.onSuccess();
                }
            }

            public void onFailure(String msg) {
                if (initCallback != null) {
                    initCallback.onFailure(msg);
                }
            }
        });

        // 3. init callbacks
        CallbackHolder holder = config;
        // The shared holder is created only once; a holder passed to a later task replaces just
        // its callback.
        if (AppMonitor.callbacks == null) {
            CallbackHolder.Config builder = new CallbackHolder.Config();
            AppMonitor.callbacks = new CallbackHolder(builder);
        }
        if (holder != null && holder.callback != null) {
            AppMonitor.callbacks.callback = holder.callback;
        }
        // make sure the cache instance is created
        AdManager.getInstance();
    }
}
