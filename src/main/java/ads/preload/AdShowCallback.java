package ads.preload;

import analytics.event.EventParams;
import analytics.event.TrackerWrapper;
import ad.cache.CacheListener;
import app.ads.core2.AppMonitor;
import app.config.ConfigPairCache;
import app.config.RemoteConfigReader;
import app.StringDecoder;

public class AdShowCallback implements CacheListener {

    public final PreloadAdLoader owner;

    public AdShowCallback(PreloadAdLoader owner) {
        this.owner = owner;
    }

    @Override
    public void onLoadStart(TrackerWrapper event) {
        if (this.owner.loadStarted && !this.owner.loadFailed) {
            RemoteConfigReader reader = ConfigPairCache.getInstance();

            if (1L == reader.getLong(new StringBuilder(StringDecoder.decode(""))
                    .append(ConfigPairCache.keySuffix)
                    .toString(), -1L) && this.owner.ad != null) {
                this.owner.ad.onAdReady(null);
            }
        }

        AppMonitor monitor = AppMonitor.getInstance();
        Runnable closeTask = new Runnable() {
            @Override
            public void run() {
                if (!AdShowCallback.this.owner.closed) {
                    AdShowCallback.this.owner.closed = true;
                    if (AdShowCallback.this.owner.ad != null) {
                        AdShowCallback.this.owner.ad.onAdClosed();
                    }
                }

            }
        };
        long delay;
        if (this.owner.loadFailed) {
            delay = 0L;
        } else {
            delay = 500L;
        }

        monitor.mainHandler.postDelayed(closeTask, delay);
    }

    @Override
    public void onLoadComplete(TrackerWrapper event) {
        if (this.owner.ad != null) {
            this.owner.ad.onAdClicked();
        }

    }

    @Override
    public void onCacheHit(TrackerWrapper event) {
        this.owner.loadFailed = true;
        if (this.owner.ad != null) {
            this.owner.ad.onAdReady(null);
        }

    }

    @Override
    public void onReady(TrackerWrapper event) {
        this.owner.loadStarted = true;
        AppMonitor monitor = AppMonitor.getInstance();
        Runnable closeTask = new Runnable() {
            @Override
            public void run() {
                if (!AdShowCallback.this.owner.closed) {
                    AdShowCallback.this.owner.closed = true;
                    if (AdShowCallback.this.owner.ad != null) {
                        AdShowCallback.this.owner.ad.onAdClosed();
                    }
                }

            }
        };
        monitor.mainHandler.postDelayed(closeTask, 1000L);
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
            this.owner.ad.onAdFailure();
        }

    }
}
