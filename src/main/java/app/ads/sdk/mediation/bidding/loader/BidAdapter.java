package app.ads.sdk.mediation.bidding.loader;

import android.app.Activity;
import android.os.SystemClock;
import android.text.TextUtils;

import ad.cache.AbstractLoader;
import ad.cache.LoadTask;
import ad.cache.RequestParams;
import ad.events.LoadEvent;
import analytics.event.EventParams;
import analytics.event.EventTracker;
import analytics.event.EventTypes;
import ads.wrapper.loader.BidShowListener;
import app.ads.core2.AppMonitor;
import app.device.info.AppInfo;
import app.ui.base.ActivityComponent;
import app.StringDecoder;

/**
 * Bidding loader for full-screen ads that records the load and display events.
 */
public final class BidAdapter extends AbstractLoader {

    static {
        StringDecoder.PreferenceKey("");
    }

    /**
     * Creates a loader for the given name.
     */
    public BidAdapter(String name) {
        super(name);
    }

    /**
     * Builds the load task that carries the pending listener of the given
     * parameters.
     */
    @Override
    public final LoadTask buildTask(RequestParams params) {
        BidResult task = (BidResult) params;
        AdResultHolder request = new AdResultHolder();
        request.pendingListener = task.pendingListener;
        return request;
    }

    /**
     * Initiates a request for a new full-screen ad. The supplied listener
     * will be notified when the ad has loaded or when a load failure occurs.
     */
    public final void load(TimedAdState listener) {
        BidResult result = new BidResult();
        result.pendingListener = listener;
        super.load(result);
    }


    public final void load(BidResult bidResult, TimedAdState listener) {
        bidResult.pendingListener = listener;
        super.load(bidResult);
    }

    /**
     * Displays the cached full-screen ad. If no valid ad is cached, the
     * error is reported to the listener instead.
     *
     * @param activity Activity context.
     * @param state    listener notified of the display events.
     */
    public final synchronized void showAd(Activity activity, LoadState state) {
        if (!isCacheValid()) {
            EventParams error = EventTypes.createWithValues(StringDecoder.PreferenceKey(""), "", StringDecoder.PreferenceKey(""));
            if (state != null) {
                BidShowListener listener = (BidShowListener) state;
                AppMonitor.getInstance().runOnMainThread(() -> listener.onError(error));
                listener.outer.adapter.onBidReady(error);
            }
            return;
        }
        if (cachedRequest == null || !(cachedRequest.tracker instanceof ActivityComponent request)) return;
        recordLoadFailureEvent(request);
        // Wrap the listener in a presenter that forwards the display events
        // and clears the component's delegate after dismissal.
        AppMonitor.getInstance().runOnMainThread(() -> {
            request.delegate = new FullScreenPresenter(request, state);
            request.show(activity);
        });
    }

    public final void recordLoadFailureEvent(ActivityComponent request) {
        request.deviceInfo.deviceId = AppInfo.generateUuid();
        request.deviceInfo.sessionStartMillis = SystemClock.elapsedRealtime();
        request.deviceInfo.sessionId = TextUtils.isEmpty(placementId) ? name : placementId;
        new LoadEvent.Builder()
        .recordLoadFailure(request.deviceInfo);
    }

    public final void onBidReady(EventParams error) {
        if (cachedRequest == null) return;
        EventTracker request;
            request = (ActivityComponent) cachedRequest.tracker;
            new LoadEvent.Builder()
            .recordFailureWithStatus(request.deviceInfo, EventTypes.code(error.getName()), error.category);
    }
}
