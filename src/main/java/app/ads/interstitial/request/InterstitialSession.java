package app.ads.interstitial.request;

import ad.events.LoadEvent;
import android.annotation.SuppressLint;
import android.os.SystemClock;
import app.ads.core.session.DeviceInfo;
import app.ads.core2.AppMonitor;
import app.ads.fullscreen2.AdListener2;
import app.ads.fullscreen2.FullScreenAd;
import app.ads.interstitial.ad.InterstitialAd2.InterstitialListenerAdapter;
import analytics.event.EventParams;
import analytics.event.TrackerWrapper;
import app.StringDecoder;

import java.util.Objects;

/**
 * Interstitial ad callback implementation.
 *
 * Forwards full-screen ad events to the request-level listener and
 * cleans up the ad instance after dismissal.
 */
@SuppressLint("LongLogTag")
public final class InterstitialSession implements AdListener2 {

    static {
        StringDecoder.decode("");
    }

    public boolean hasShown;
    public final InterstitialListener listener;
    public final FullScreenAd adSession;

    public InterstitialSession(FullScreenAd adSession,
                               InterstitialListener listener) {
        this.listener = listener;
        this.adSession = adSession;
    }

    @Override
    public void onAdFailed(String errorCode,
                           String errorMessage) {
        EventParams error = new EventParams(errorCode, errorMessage);
        InterstitialListener l = listener;
        if (l != null) {
            TrackerWrapper wrapper =
                    TrackerWrapper.ofTask(adSession);
            InterstitialListenerAdapter adapter =
                    (InterstitialListenerAdapter) l;
            AppMonitor.getInstance().runOnMainThread(() ->
                    adapter.onError(error));
            adapter.getInterstitialAd().request.reportLoadFailure(error);
        }
        AppMonitor.getInstance().runOnMainThread(() -> {
            adSession.callback = null;
            adSession.start();
        });
    }

    @Override
    public void onAdLoaded() {
        new LoadEvent.Builder().recordExpired(adSession.deviceInfo);
        hasShown = true;
        InterstitialListener l = listener;
        if (l != null) {
            TrackerWrapper wrapper =
                    TrackerWrapper.ofTask(adSession);
            InterstitialListenerAdapter adapter =
                    (InterstitialListenerAdapter) l;
            AppMonitor.getInstance().runOnMainThread(() ->
                    adapter.onLoadComplete(wrapper));
        }
    }

    @Override
    public void onAdDismissed() {
        DeviceInfo session = adSession.deviceInfo;
        SystemClock.elapsedRealtime();
        Objects.requireNonNull(session);
        new LoadEvent.Builder().recordStart(adSession.deviceInfo);
        if (adSession != null) {
            if (hasShown) {
                try {
                    adSession.callback = null;
                    adSession.start();
                } catch (Throwable ignored) {
                }
            } else {
                AppMonitor.getInstance().mainHandler
                        .postDelayed(() -> {
                            try {
                                adSession.callback = null;
                                adSession.start();
                            } catch (Throwable t) {

                            }
                        }, 5000L);
            }
            InterstitialListener l = listener;
            if (l != null) {
                TrackerWrapper wrapper =
                        TrackerWrapper.ofTask(adSession);
                InterstitialListenerAdapter adapter =
                        (InterstitialListenerAdapter) l;
                AppMonitor.getInstance().runOnMainThread(() ->
                        adapter.onLoadStart(wrapper));
            }
        }
    }

    @Override
    public void onAdClicked() {
        new LoadEvent.Builder().recordSuccess(adSession.deviceInfo);
        InterstitialListener l = listener;
        if (l != null) {
            TrackerWrapper wrapper =
                    TrackerWrapper.ofTask(adSession);
            InterstitialListenerAdapter adapter =
                    (InterstitialListenerAdapter) l;
            AppMonitor.getInstance().runOnMainThread(() ->
                    adapter.onCacheHit(wrapper));
        }
    }

    @Override
    public void onAdImpression() {
        adSession.deviceInfo.lastEventMillis =
                SystemClock.elapsedRealtime();
        new LoadEvent.Builder().recordImpression(
                adSession.deviceInfo);
        long completionAt = System.currentTimeMillis();
        long completedAt = SystemClock.elapsedRealtime();
        InterstitialListener l = listener;
        if (l != null) {
            TrackerWrapper wrapper =
                    TrackerWrapper.ofTask(adSession);
            InterstitialListenerAdapter adapter =
                    (InterstitialListenerAdapter) l;
            AppMonitor.getInstance().runOnMainThread(() ->
                    adapter.onRemoved(wrapper));
        }
    }
}
