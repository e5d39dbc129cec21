package app.ads.request;

import android.app.Activity;
import android.os.SystemClock;
import android.text.TextUtils;

import ad.cache.AbstractLoader;
import ad.cache.LoadTask;
import ad.cache.RequestParams;
import ad.events.LoadEvent;
import analytics.event.EventParams;
import analytics.event.EventTypes;
import ads.base.fullscreen2.FullScreenAd;
import app.ads.core.session.DeviceInfo;
import app.ads.core2.AppMonitor;
import app.ads.loader3.AdLoader2.LoaderListenerAdapter;
import app.device.info.AppInfo;
import app.StringDecoder;

public final class AdFullScreenLoader extends AbstractLoader {
    static {
        StringDecoder.decode("");
    }

    public AdFullScreenLoader(final String name) {
        super(name);
    }

    @Override
    public final LoadTask buildTask(final RequestParams requestParams) {
        AdRequestParams adRequestParams = (AdRequestParams) requestParams;
        AdDismissCallback dismissCallback = new AdDismissCallback();
        dismissCallback.listener = adRequestParams.listener;
        return dismissCallback;
    }

    public final void reportError(final FullScreenAd fullScreenAd) {
        DeviceInfo deviceInfo = fullScreenAd.deviceInfo;
        String placementId2 = TextUtils.isEmpty(this.placementId) ? this.name : this.placementId;
        deviceInfo.sessionId = placementId2;
        fullScreenAd.deviceInfo.deviceId = AppInfo.generateUuid();
        fullScreenAd.deviceInfo.sessionStartMillis = SystemClock.elapsedRealtime();
        new LoadEvent.Builder().recordLoadFailure(fullScreenAd.deviceInfo);
    }

    public final synchronized void show(final Activity activity, AdLoadListener listener) {
        if (!isCacheValid()) {
            EventParams withValues = EventTypes.createWithValues(StringDecoder.decode(""), "", StringDecoder.decode(""));
            if (listener != null) {
                LoaderListenerAdapter loaderListenerAdapter = (LoaderListenerAdapter) listener;
                AppMonitor.getInstance().runOnMainThread(() -> loaderListenerAdapter.onError(withValues));
                loaderListenerAdapter.outer.loader.reportFailure(withValues);
            }
            return;
        }
        if (this.cachedRequest != null && this.cachedRequest.tracker instanceof FullScreenAd) {
            final FullScreenAd baseFullScreenAd = (FullScreenAd) this.cachedRequest.tracker;
            reportError(baseFullScreenAd);
            AppMonitor.getInstance().runOnMainThread(() -> {
                baseFullScreenAd.listener = new AdEventDispatcher(baseFullScreenAd, listener);
                baseFullScreenAd.show(activity);
            });
        }
    }

    public final void load(AdRequestParams parameters, AdLoadListener listen) {
        parameters.listener = listen;
        super.load(parameters);
    }

    public final void reportFailure(final EventParams eventParams) {
        if (this.cachedRequest == null || !(this.cachedRequest.tracker instanceof FullScreenAd)) {
            return;
        }
        FullScreenAd fullScreenAd = (FullScreenAd) this.cachedRequest.tracker;
        new LoadEvent.Builder().recordFailureWithStatus(fullScreenAd.deviceInfo, EventTypes.code(eventParams.getName()), eventParams.category);
    }
}
