package app.ads.sdk.mediation.bidding.loader;

import android.os.SystemClock;

import ad.events.LoadEvent;
import ads.wrapper.loader.BidShowListener;
import analytics.event.EventParams;
import analytics.event.EventTracker;
import analytics.event.TrackerWrapper;
import app.ads.core2.AppMonitor;
import app.ui.base.ActivityCallback;
import app.ui.base.ActivityComponent;

/**
 * Records the display events of a full-screen component and forwards each
 * of them to the show listener. On dismissal it clears the component's
 * delegate.
 */
public final class FullScreenPresenter implements ActivityCallback {

    public final ActivityComponent component;
    /**
     * The listener provided by the client.  May be null.
     */
    public LoadState showListener;

    public FullScreenPresenter(ActivityComponent tracker, LoadState listener) {
        component = tracker;
        showListener = listener;
    }

    @Override
    public final void onShown() {
        new LoadEvent.Builder()
        .recordSuccess(component.deviceInfo);
        LoadState listener = showListener;
        if (listener != null) {
            TrackerWrapper ui = TrackerWrapper.ofTracker(component);
            BidShowListener show = (BidShowListener) listener;
            AppMonitor.getInstance().runOnMainThread(() -> show.onShown(ui));
        }
    }

    @Override
    public final void onDismissed() {
        new LoadEvent.Builder()
        .recordStart(component.deviceInfo);
        LoadState loadState = showListener;
        if (loadState != null) {
            TrackerWrapper ui = TrackerWrapper.ofTracker(component);
            if (!loadState.loaded) {
                loadState.loaded = true;
                BidShowListener load = (BidShowListener) loadState;
                BidShowListener finalFullListener = load;
                AppMonitor.getInstance().runOnMainThread(() -> finalFullListener.onDismissed(ui));
            }
        }
        if (component != null) {
            ActivityComponent result = component;
            result.delegate = null;
        }
        EventTracker result = component;
        if (result != null) {
            result.start();
        }
        showListener = null;
    }

    @Override
    public final void onImpression() {
        component.deviceInfo.lastEventMillis = SystemClock.elapsedRealtime();
        new LoadEvent.Builder()
        .recordImpression(component.deviceInfo);
        // Forward the impression event.
        LoadState loadState = showListener;
        if (loadState != null) {
            TrackerWrapper adWrapper = TrackerWrapper.ofTracker(component);
            BidShowListener impr = (BidShowListener) loadState;
            AppMonitor.getInstance().runOnMainThread(() -> impr.onImpression(adWrapper));
        }
    }

    @Override
    public final void onError(EventParams error) {
        BidShowListener load = (BidShowListener) showListener;
        if (load == null) return;
        AppMonitor.getInstance().runOnMainThread(() -> load.onError(error));
        load.outer.adapter.onBidReady(error);
    }
}
