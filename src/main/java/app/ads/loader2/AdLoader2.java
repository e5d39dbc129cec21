package app.ads.loader2;

import android.app.Activity;
import android.os.SystemClock;
import android.text.TextUtils;

import app.device.info.AppInfo;
import app.ads.core2.AppMonitor;
import ad.cache.AbstractLoader;
import ad.cache.LoadTask;
import ad.cache.RequestParams;
import analytics.event.EventParams;
import analytics.event.EventTypes;
import ad.events.LoadEvent;
import app.ads.fullscreen.AdEventRelay;
import ads.base.fullscreen.FullScreenAdBase;
import app.StringDecoder;

public final class AdLoader2 extends AbstractLoader {

	static {
		StringDecoder.decode("");
	}

	public AdLoader2(String placementId) {
		super(placementId);
	}

	@Override
	public final LoadTask buildTask(RequestParams request) {
		AdRequest2 adRequest2 = (AdRequest2) request;
		AdResultHandler resultHandler = new AdResultHandler();
		resultHandler.listener = adRequest2.listener;
		return resultHandler;
	}

	public final void fillRequestInfo(FullScreenAdBase fullScreenAd) {
		fullScreenAd.deviceInfo.deviceId = AppInfo.generateUuid();
		fullScreenAd.deviceInfo.sessionStartMillis = SystemClock.elapsedRealtime();
		fullScreenAd.deviceInfo.sessionId = TextUtils.isEmpty(this.placementId) ? this.name : this.placementId;

		final LoadEvent.Builder builder = new LoadEvent.Builder();
		builder.recordLoadFailure(fullScreenAd.deviceInfo);
	}

	public final void startLoad(AdRequest2 request2, AdListener2 listener) {
        request2.listener = listener;
		super.load(request2);
	}


	public final synchronized void showAd(Activity activity, AdListener2 listener) {
		if (!this.isCacheValid()) {
			final EventParams err = EventTypes.createWithValues(
					StringDecoder.decode(""),
					"",
					StringDecoder.decode("")
			);
			if (listener != null) {
				final AdEventRelay relay = (AdEventRelay) listener;
				AppMonitor.getInstance().runOnMainThread(() -> relay.onAdShowFailed(err));
				relay.fullScreenAd.loader.fail(err);
			}
			return;
		}
		if (this.cachedRequest != null && this.cachedRequest.tracker instanceof FullScreenAdBase) {
			final FullScreenAdBase fullScreenAd = (FullScreenAdBase) this.cachedRequest.tracker;
			this.fillRequestInfo(fullScreenAd);
			AppMonitor.getInstance().runOnMainThread(() -> {
				fullScreenAd.listener3 = new AdEventHandler(fullScreenAd, listener);
				fullScreenAd.show(activity);
			});
		}
	}


	public final void fail(EventParams err) {
		// nothing to report while no ad is cached
		if (this.cachedRequest == null || !(this.cachedRequest.tracker instanceof FullScreenAdBase)) {
			return;
		}
		final FullScreenAdBase fullScreenAd = (FullScreenAdBase) this.cachedRequest.tracker;
		int code = -200;
		try {
			code = Integer.valueOf(err.getName());
		} catch (NumberFormatException e) {
		}

		final LoadEvent.Builder builder2 = new LoadEvent.Builder();
		builder2.recordFailureWithStatus(fullScreenAd.deviceInfo, code, err.category);
	}
}
