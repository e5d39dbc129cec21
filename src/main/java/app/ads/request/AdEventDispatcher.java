package app.ads.request;

import android.annotation.SuppressLint;
import android.os.SystemClock;

import ad.events.LoadEvent;
import ads.base.fullscreen2.AdShowCallback;
import ads.base.fullscreen2.FullScreenAd;
import analytics.event.EventParams;
import analytics.event.TrackerWrapper;
import app.ads.core.session.DeviceInfo;
import app.ads.core2.AppMonitor;
import app.ads.loader3.AdLoader2.LoaderListenerAdapter;
import app.StringDecoder;

@SuppressLint({"LongLogTag"})
public final class AdEventDispatcher implements AdShowCallback {
    static {
        StringDecoder.decode("");
    }

    public final AdLoadListener listener;
    public final FullScreenAd ad;

    public boolean shown;

    public AdEventDispatcher(final FullScreenAd ad, final AdLoadListener listener) {
        this.listener = listener;
        this.ad = ad;
    }

    public final void onFailed(final String s, final String s1) {
        final EventParams eventParams = new EventParams(s, s1);
        if (listener != null) {
            TrackerWrapper.ofTask(ad);
            LoaderListenerAdapter adapter = (LoaderListenerAdapter) listener;

            AppMonitor.getInstance().runOnMainThread(() -> adapter.onError(eventParams));
            adapter.outer.loader.reportFailure(eventParams);
        }
        AppMonitor.getInstance().runOnMainThread(() -> {
            ad.listener = null;
            ad.start();
        });
    }

    public final void onShown() {
        new LoadEvent.Builder().recordExpired(ad.deviceInfo);
        shown = true;
        if (listener != null) {
            TrackerWrapper wrapper = TrackerWrapper.ofTask(ad);

            LoaderListenerAdapter adapter = (LoaderListenerAdapter) listener;
            AppMonitor.getInstance().runOnMainThread(() -> adapter.onCacheHit(wrapper));
        }
    }

    public final void onClosed() {
        DeviceInfo deviceInfo = ad.deviceInfo;
        SystemClock.elapsedRealtime();
        if (deviceInfo == null) {
            throw new NullPointerException();
        }
        new LoadEvent.Builder().recordStart(ad.deviceInfo);
        if (ad != null) {
            if (shown) {
                try {
                    ad.listener = null;
                    ad.start();
                } catch (Throwable th) {
                }
            } else {
                // Not shown yet: release after a delay instead of immediately
                AppMonitor.getInstance().mainHandler.postDelayed(() -> {
                    try {
                        ad.listener = null;
                        ad.start();
                    } catch (Throwable th) {
                    }
                }, 5000L);
            }
            if (listener != null) {

                TrackerWrapper wrapper = TrackerWrapper.ofTask(ad);
                LoaderListenerAdapter adapter = (LoaderListenerAdapter) listener;

                AppMonitor.getInstance().runOnMainThread(() -> adapter.onLoadStart(wrapper));
            }
        }
    }

    public final void onClicked() {
        new LoadEvent.Builder().recordSuccess(ad.deviceInfo);
        if (listener != null) {

            TrackerWrapper wrapper = TrackerWrapper.ofTask(ad);
            LoaderListenerAdapter adapter = (LoaderListenerAdapter) listener;

            AppMonitor.getInstance().runOnMainThread(() -> adapter.onLoadComplete(wrapper));
        }
    }

    public final void onImpression() {
        ad.deviceInfo.lastEventMillis = SystemClock.elapsedRealtime();
        new LoadEvent.Builder().recordImpression(ad.deviceInfo);
        System.currentTimeMillis();
        SystemClock.elapsedRealtime();
        if (listener != null) {
            TrackerWrapper wrapper = TrackerWrapper.ofTask(ad);
            LoaderListenerAdapter adapter = (LoaderListenerAdapter) listener;

            AppMonitor.getInstance().runOnMainThread(() -> adapter.onRemoved(wrapper));
        }

    }
}
