package app.ads.interstitial.request;

import ad.cache.AbstractLoader;
import ad.cache.LoadTask;
import ad.cache.RequestParams;
import ad.events.LoadEvent;
import android.app.Activity;
import android.os.SystemClock;
import android.text.TextUtils;
import app.ads.core.session.DeviceInfo;
import app.ads.core2.AppMonitor;
import app.ads.fullscreen2.FullScreenAd;
import app.ads.interstitial.ad.InterstitialAd2.InterstitialListenerAdapter;
import analytics.event.EventParams;
import analytics.event.EventTypes;
import app.device.info.AppInfo;
import app.StringDecoder;

/**
 * Loader for interstitial ads that also shows the cached ad.
 */
public final class InterstitialRequest extends AbstractLoader {

    static {
        StringDecoder.decode("");
    }

    public InterstitialRequest(String adUnitId) {
        super(adUnitId);
    }

    @Override
    public LoadTask buildTask(RequestParams state) {
        InterstitialRequestState session =
                (InterstitialRequestState) state;
        InterstitialPresenter task =
                new InterstitialPresenter();
        task.listener = session.session;
        return task;
    }

    public void recordLoadFailure(FullScreenAd ad) {
        DeviceInfo info = ad.deviceInfo;
        info.sessionId = TextUtils.isEmpty(placementId)
                ? name : placementId;
        info.deviceId = AppInfo.generateUuid();
        info.sessionStartMillis = SystemClock.elapsedRealtime();
        new LoadEvent.Builder().recordLoadFailure(ad.deviceInfo);
    }

    public synchronized void showAd(Activity activity,
                                    InterstitialListener listener) {
        if (!isCacheValid()) {
            EventParams error = EventTypes.createWithValues(StringDecoder.decode(""), "", StringDecoder.decode(""));
            if (listener != null) {
                InterstitialListenerAdapter adapter =
                        (InterstitialListenerAdapter) listener;
                AppMonitor.getInstance().runOnMainThread(() ->
                        adapter.onError(error));
                adapter.getInterstitialAd().request.reportLoadFailure(error);
            }
            return;
        }

        if (cachedRequest == null
                || !(cachedRequest.tracker instanceof FullScreenAd)) {
            return;
        }

        FullScreenAd ad = (FullScreenAd) cachedRequest.tracker;
        recordLoadFailure(ad);
        AppMonitor.getInstance().runOnMainThread(() -> {
            ad.callback = new InterstitialSession(ad,
                    listener);
            ad.show(activity);
        });
    }

    public void setSession(InterstitialRequestState sessionState,
                           InterstitialListener listener) {
        sessionState.session = listener;
        load(sessionState);
    }

    public void reportLoadFailure(EventParams error) {
        if (cachedRequest == null
                || !(cachedRequest.tracker instanceof FullScreenAd)) {
            return;
        }
        FullScreenAd ad =
                (FullScreenAd) cachedRequest.tracker;
        new LoadEvent.Builder().recordFailureWithStatus(
                ad.deviceInfo,
                EventTypes.code(error.getName()),
                error.category);
    }
}
