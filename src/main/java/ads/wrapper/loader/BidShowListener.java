package ads.wrapper.loader;

import analytics.event.EventParams;
import analytics.event.TrackerWrapper;
import ad.cache.CacheListener;
import app.ads.sdk.mediation.bidding.loader.LoadState;

public class BidShowListener extends LoadState {

    public final InterstitialAdWrapper outer;

    public BidShowListener(InterstitialAdWrapper outer) {
        this.outer = outer;
    }

    public void onError(EventParams error) {
        CacheListener callback = outer.callback;
        if (callback != null) {
            callback.onError(error);
        }
    }

    public void onDismissed(TrackerWrapper tracker) {
        CacheListener callback = outer.callback;
        if (callback != null) {
            callback.onLoadStart(tracker);
        }
    }

    public void onImpression(TrackerWrapper tracker) {
        CacheListener callback = outer.callback;
        if (callback != null) {
            callback.onExpired(tracker);
        }
    }

    public void onShown(TrackerWrapper tracker) {
        CacheListener callback = outer.callback;
        if (callback != null) {
            callback.onLoadComplete(tracker);
        }
    }
}
