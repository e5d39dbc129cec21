package app.ads.sdk.mediation.bidding.loader;

import ads.wrapper.loader.LoadListener;
import ad.cache.LoadTask;
import analytics.event.EventParams;
import app.ads.core2.AppMonitor;

/**
 * A concrete implementation of {@link LoadTask} for full-screen ad
 * loaders. This subclass keeps a reference to the pending
 * {@link TimedAdState} listener. When the load succeeds or fails, the
 * holder invokes the corresponding method on the listener, if one has been
 * set and has not been notified yet. After performing callback duties the
 * holder clears its reference to the listener.
 *
 */
public final class AdResultHolder extends LoadTask {

    /**
     * The listener that should be notified when the load operation
     * completes.  It is set before the load begins and cleared
     * immediately after the callback dispatch.
     */
    public TimedAdState pendingListener;

    /**
     * Notifies the pending listener that the load has finished
     * successfully.  After invoking the callback the pending listener
     * reference is cleared.
     */
    @Override
    public final void start() {
        TimedAdState listener = this.pendingListener;
        if (listener != null && !listener.timedOut) {
            listener.timedOut = true;
            LoadListener fsl = (LoadListener) listener;
            fsl.outer.adapter.getCacheEntry();
            AppMonitor.getInstance().runOnMainThread(() -> fsl.onLoaded());
        }
        // Clear the pending listener.
        this.pendingListener = null;
    }

    /**
     * Drops the pending listener without notifying it.
     */
    @Override
    public final void getCategory() {
        pendingListener = null;
    }

    /**
     * Notifies the pending listener that the load has failed.
     */
    @Override
    public final void fail(EventParams reason) {
        TimedAdState listener = this.pendingListener;
        if (listener != null && (!listener.timedOut)) {
            listener.timedOut = true;
            LoadListener fsl = (LoadListener) listener;
            AppMonitor.getInstance().runOnMainThread(() -> {
                fsl.onFailure(reason);
            });
        }
        // Clear the pending listener after dispatching the callback.
        pendingListener = null;
    }
}
