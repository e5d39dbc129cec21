package ads.preload;

import analytics.event.EventParams;
import analytics.event.TrackerWrapper;
import ad.cache.CacheListener;

public class AdEventCallback implements CacheListener {

    public final AdLoader4 owner;

    public AdEventCallback(AdLoader4 owner) {
        this.owner = owner;
    }

    @Override
    public void onCacheHit(TrackerWrapper event) {
        if (this.owner.ad != null) {
            this.owner.ad.onAdReady(null);
        }

    }

    @Override
    public void onLoadStart(TrackerWrapper event) {
        this.owner.closed = true;
        if (this.owner.ad != null) {
            this.owner.ad.onAdClosed();
        }
    }

    @Override
    public void onLoadComplete(TrackerWrapper event) {
        if (this.owner.ad != null) {
            this.owner.ad.onAdClicked();
        }

    }

    @Override
    public void onReady(TrackerWrapper event) {
    }

    @Override
    public void onExpired(TrackerWrapper event) {
        this.owner.cancel();
    }

    @Override
    public void onRemoved(TrackerWrapper event) {
        this.owner.cancel();
    }

    @Override
    public void onError(EventParams error) {
        this.owner.closed = true;
        if (this.owner.ad != null) {
            this.owner.ad.onRewarded();
        }

    }
}
