package app.ads.interstitial.ad;

import ad.cache.AdLoadListener;
import ad.cache.AdRequest2;
import ad.cache.CacheListener;
import ad.cache.RequestParams;
import android.app.Activity;
import android.util.Log;
import app.ads.core.session.DeviceInfo;
import app.ads.core2.AppMonitor;
import app.ads.interstitial.request.InterstitialListener;
import app.ads.interstitial.request.InterstitialRequest;
import app.ads.interstitial.request.InterstitialRequestState;
import analytics.event.EventParams;
import analytics.event.EventTypes;
import analytics.event.TrackerWrapper;
import app.StringDecoder;

/**
 * Interstitial ad orchestrator backed by a interstitial ad request.
 */
public final class InterstitialAd2 implements AdRequest2 {

    public static final String TAG = StringDecoder.decode("");

    public volatile CacheListener listener;
    public volatile AdLoadListener fullScreenListener;

    public final InterstitialListener listenerAdapter =
            new InterstitialListenerAdapter();

    public volatile InterstitialRequest request;

    public InterstitialAd2(String adUnitId) {
        request = new InterstitialRequest(adUnitId);
    }

    @Override
    public void setLoadListener(AdLoadListener listener) {
        fullScreenListener = listener;
    }

    @Override
    public DeviceInfo getCategory() {
        InterstitialRequest r = request;
        return r != null ? r.getRequestInfo() : null;
    }

    @Override
    public void show(Activity activity) {
        if (AppMonitor.getContext() == null) {
            EventParams error = EventTypes.createWithValues(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
            CacheListener l = listener;
            if (l != null) {
                l.onError(error);
            }
            Log.e(TAG, StringDecoder.decode(""));
            return;
        }

        Activity target = activity;
        if (target == null) {
            target = AppMonitor.getInstance()
                    .getCurrentActivity();
        }

        if (target == null) {
            Log.e(TAG, StringDecoder.decode(""));
            EventParams error = EventTypes.createWithValues(StringDecoder.decode(""), "", StringDecoder.decode(""));
            CacheListener l = listener;
            if (l != null) {
                l.onError(error);
            }
            request.reportLoadFailure(
                    EventTypes.create(StringDecoder.decode("")));
            return;
        }

        request.showAd(target, listenerAdapter);
    }

    @Override
    public void setListener(CacheListener listener) {
        this.listener = listener;
    }

    @Override
    public void setParams(RequestParams params) {
        InterstitialRequestState session =
                (InterstitialRequestState) params;
        request.setSession(session, listenerAdapter);
    }

    @Override
    public void setAdUnitId(String adUnitId) {
        InterstitialRequest r = request;
        if (r != null) {
            r.placementId = adUnitId;
        }
    }

    @Override
    public String start() {
        return StringDecoder.decode("");
    }

    /**
     * Relays request and show events to the registered listeners.
     */
    public final class InterstitialListenerAdapter implements InterstitialListener {

        public InterstitialAd2 getInterstitialAd() {
            return InterstitialAd2.this;
        }

        public void onAdLoaded() {
            AdLoadListener l = fullScreenListener;
            if (l != null) {
                l.onAdLoaded();
            }
        }

        public void onError(EventParams error) {
            CacheListener l = listener;
            if (l != null) {
                l.onError(error);
            }
        }

        public void onCacheHit(
                TrackerWrapper wrapper) {
            CacheListener l = listener;
            if (l != null) {
                l.onCacheHit(wrapper);
            }
        }

        public void onRemoved(
                TrackerWrapper wrapper) {
            CacheListener l = listener;
            if (l != null) {
                l.onRemoved(wrapper);
            }
        }

        public void onAdFailedToLoad(
                EventParams error) {
            AdLoadListener l = fullScreenListener;
            if (l != null) {
                l.onAdFailedToLoad(error);
            }
        }

        public void onLoadStart(TrackerWrapper wrapper) {
            CacheListener l = listener;
            if (l != null) {
                l.onLoadStart(wrapper);
            }
        }

        public void onLoadComplete(
                TrackerWrapper wrapper) {
            CacheListener l = listener;
            if (l != null) {
                l.onLoadComplete(wrapper);
            }
        }
    }
}
