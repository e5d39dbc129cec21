package app.ads.loader3;

import android.app.Activity;
import android.util.Log;

import ad.cache.CacheListener;
import analytics.event.EventParams;
import analytics.event.EventTypes;
import analytics.event.TrackerWrapper;
import app.ads.core2.AppMonitor;
import app.ads.request.AdFullScreenLoader;
import app.ads.request.AdLoadListener;
import app.StringDecoder;

public final class AdLoader2 {
    public static final String TAG = StringDecoder.decode("");
    public final AdLoadListener innerListener = new LoaderListenerAdapter();
    public volatile CacheListener listener;
    public volatile ad.cache.AdLoadListener loadedListener;
    public volatile AdFullScreenLoader loader;

    public AdLoader2(final String key) {
        this.loader = new AdFullScreenLoader(key);
    }

    public final void show(final Activity activity) {
        if (AppMonitor.getContext() == null) {
            EventParams eventParams = EventTypes.createWithValues(StringDecoder.decode(""), "", StringDecoder.decode(""));
            if (listener != null) {
                listener.onError(eventParams);
            }
            Log.e(TAG, StringDecoder.decode(""));
            return;
        }
        Activity activity2 = activity;
        if (activity2 == null) {
            activity2 = AppMonitor.getInstance().getCurrentActivity();
        }
        if (activity2 == null) {
            Log.e(TAG, StringDecoder.decode(""));
            if (listener != null) {
                listener.onError(EventTypes.create(StringDecoder.decode("")));
            }
            loader.reportFailure(EventTypes.create(StringDecoder.decode("")));
            return;
        }
        loader.show(activity2, innerListener);
    }

    /** Forwards load and display events to the registered listeners. */
    public final class LoaderListenerAdapter implements AdLoadListener {
        // Enclosing loader, reached from the request-side callbacks
        public final AdLoader2 outer = AdLoader2.this;

        public void onLoadStart(final TrackerWrapper trackerWrapper) {
            if (listener != null) {
                listener.onLoadStart(trackerWrapper);
            }
        }

        public void onLoadComplete(final TrackerWrapper trackerWrapper) {
            if (listener != null) {
                listener.onLoadComplete(trackerWrapper);
            }
        }

        public void onAdLoaded() {
            if (loadedListener != null) {
                loadedListener.onAdLoaded();
            }
        }

        public void onAdFailedToLoad(final EventParams eventParams) {
            if (loadedListener != null) {
                loadedListener.onAdFailedToLoad(eventParams);
            }
        }

        public void onRemoved(final TrackerWrapper trackerWrapper) {
            if (listener != null) {
                listener.onRemoved(trackerWrapper);
            }
        }

        public void onReady(final TrackerWrapper trackerWrapper) {
            if (listener != null) {
                listener.onReady(trackerWrapper);
            }
        }

        public void onError(final EventParams eventParams) {
            if (listener != null) {
                listener.onError(eventParams);
            }
        }

        public void onCacheHit(final TrackerWrapper trackerWrapper) {
            if (listener != null) {
                listener.onCacheHit(trackerWrapper);
            }
        }
    }
}
