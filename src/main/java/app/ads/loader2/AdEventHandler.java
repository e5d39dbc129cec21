package app.ads.loader2;

import android.annotation.SuppressLint;
import android.os.SystemClock;
import android.util.Log;

import app.ads.core2.AppMonitor;
import analytics.event.EventParams;
import analytics.event.TrackerWrapper;
import ad.events.LoadEvent;
import app.ads.fullscreen.AdEventRelay;
import ads.base.fullscreen.AdEventSink;
import ads.base.fullscreen.FullScreenAdBase;
import app.StringDecoder;

@SuppressLint("LongLogTag")
public final class AdEventHandler implements AdEventSink {
	static {
		StringDecoder.decode("");
	}

	public final AdListener2 listener;
	public final FullScreenAdBase session;


	public AdEventHandler(FullScreenAdBase session, AdListener2 listener) {
		this.listener = listener;
		this.session = session;
	}

	public final void onAdShown() {
		if (AdEventHandler.this.listener != null) {
			TrackerWrapper trackerWrapper = TrackerWrapper.ofTask(AdEventHandler.this.session);
			final AdEventRelay relay = (AdEventRelay) AdEventHandler.this.listener;
			AppMonitor.getInstance().runOnMainThread(() -> relay.onAdRewarded(trackerWrapper));
		}
		final LoadEvent.Builder builder3 = new LoadEvent.Builder();
		builder3.recordSuccess(AdEventHandler.this.session.deviceInfo);
		Log.d(StringDecoder.decode(""), StringDecoder.decode(""));
	}

	public final void onAdFailedToShow(EventParams eventParams) {
		if (AdEventHandler.this.listener != null) {
			final AdEventRelay relay = (AdEventRelay) AdEventHandler.this.listener;
			AppMonitor.getInstance().runOnMainThread(() -> relay.onAdShowFailed(eventParams));
			relay.fullScreenAd.loader.fail(eventParams);
		}
	}

	public final void onAdDismissed() {
		if (this.session != null) {
			// the timestamp is taken but not stored
			SystemClock.elapsedRealtime();
			try {
				this.session.listener3 = null;
				this.session.start();
			} catch (Throwable ignore) {
			}
			if (AdEventHandler.this.listener != null) {
				TrackerWrapper trackerWrapper = TrackerWrapper.ofTask(AdEventHandler.this.session);
				final AdEventRelay relay = (AdEventRelay) AdEventHandler.this.listener;
				AppMonitor.getInstance().runOnMainThread(() -> relay.onAdOpened(trackerWrapper));
			}
			final LoadEvent.Builder builder2 = new LoadEvent.Builder();
			builder2.recordStart(this.session.deviceInfo);
		}
	}

	public final void onAdImpression() {
		session.deviceInfo.lastEventMillis = SystemClock.elapsedRealtime();

		final LoadEvent.Builder builder = new LoadEvent.Builder();
		builder.recordImpression(AdEventHandler.this.session.deviceInfo);
		if (AdEventHandler.this.listener != null) {
			TrackerWrapper trackerWrapper = TrackerWrapper.ofTask(AdEventHandler.this.session);
			final AdEventRelay relay = (AdEventRelay) AdEventHandler.this.listener;
			AppMonitor.getInstance().runOnMainThread(() -> relay.onAdClosed(trackerWrapper));
		}
		Log.d(StringDecoder.decode(""), StringDecoder.decode(""));
	}
}
