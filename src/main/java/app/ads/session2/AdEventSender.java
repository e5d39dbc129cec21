package app.ads.session2;

import ad.cache.LoadTask;
import app.ads.core2.AppMonitor;
import analytics.event.EventParams;

/**
 * Load task that reports the outcome to the session listener on the main
 * thread.
 */
public final class AdEventSender extends LoadTask {

    public volatile Listener listener;

    @Override
    public void start() {
        Listener l = listener;
        if (l != null) {
            AppMonitor.getInstance().runOnMainThread(() ->
                    l.onReady());
        }
    }

    @Override
    public void getCategory() {
        listener = null;
    }

    @Override
    public void fail(EventParams error) {
        Listener l = listener;
        if (l != null) {
            AppMonitor.getInstance().runOnMainThread(() ->
                    l.onEvent(error));
        }
    }
}
