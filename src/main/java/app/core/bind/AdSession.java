package app.core.bind;

import app.ads.listener.CacheEntry;
import app.ads.tracking.TrackableView;
import app.core.load.AdLoadHandler;
import app.core.load.AdSessionTarget;
import app.StringDecoder;

public final class AdSession {
    static {
        StringDecoder.decode("");
    }

    public final AdSessionTarget eventTarget = new Target();

    public volatile AdLoadHandler requestState;
    public volatile TrackableView adData;
    public volatile AdSessionHandle adView;
    public volatile CacheEntry adSession;
    public volatile String placementId;
    public volatile AdSessionCallback stateListener;

    public AdSession(String placementId) {
        this.placementId = placementId;
        this.requestState = new AdLoadHandler(this.placementId);
    }

    public final String getAdId() {
        try {
            return requestState.cacheEntry.token.tokenData.getAdId();
        } catch (NullPointerException e) {
            return StringDecoder.decode("");
        }
    }

    /** Target handed to loaders and trackers; leads back to the session that owns it. */
    public final class Target implements AdSessionTarget {
        public final AdSession session = AdSession.this;
    }
}
