package app.ads.loader2;

import app.ads.core2.AppMonitor;
import ad.cache.LoadTask;
import analytics.event.EventParams;
import app.ads.fullscreen.AdEventRelay;

public final class AdResultHandler extends LoadTask {

	public volatile AdListener2 listener;

	@Override
	public final void start() {
		if (AdResultHandler.this.listener != null) {
			AdEventRelay relay = (AdEventRelay) AdResultHandler.this.listener;
			relay.fullScreenAd.loader.getCacheEntry();

			AppMonitor.getInstance().runOnMainThread(() -> relay.onAdLoaded());
		}
		AdResultHandler.this.listener = null;
	}

	@Override
	public final void getCategory() {
		AdResultHandler.this.listener = null;
	}


	@Override
	public final void fail(EventParams err) {
		if (AdResultHandler.this.listener != null) {
			AdEventRelay relay = (AdEventRelay) listener;
			AppMonitor.getInstance().runOnMainThread(() -> relay.onAdLoadFailed(err));
		}
		AdResultHandler.this.listener = null;
	}
}
