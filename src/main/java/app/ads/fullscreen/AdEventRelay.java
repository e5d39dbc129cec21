package app.ads.fullscreen;

import analytics.event.EventParams;
import analytics.event.TrackerWrapper;
import app.ads.loader2.AdListener2;

public class AdEventRelay implements AdListener2 {
	public final FullScreenAd fullScreenAd;

	public AdEventRelay(FullScreenAd fullScreenAd) {
		this.fullScreenAd = fullScreenAd;
	}

	public void onAdLoaded() {
		if (fullScreenAd.adLoadListener != null) {
			fullScreenAd.adLoadListener.onAdLoaded();
		}
	}

	public void onAdOpened(TrackerWrapper trackerWrapper) {
		if (fullScreenAd.cacheListener != null) {
			fullScreenAd.cacheListener.onLoadStart(trackerWrapper);
		}
	}

	public void onAdClosed(TrackerWrapper trackerWrapper) {
		if (fullScreenAd.cacheListener != null) {
			fullScreenAd.cacheListener.onExpired(trackerWrapper);
		}
	}

	public void onAdClicked(TrackerWrapper trackerWrapper) {
		if (fullScreenAd.cacheListener != null) {
			fullScreenAd.cacheListener.onCacheHit(trackerWrapper);
		}
	}

	public void onAdLoadFailed(EventParams err) {
		if (fullScreenAd.adLoadListener != null) {
			fullScreenAd.adLoadListener.onAdFailedToLoad(err);
		}
	}

	public void onAdShowFailed(EventParams err) {
		if (fullScreenAd.cacheListener != null) {
			fullScreenAd.cacheListener.onError(err);
		}
	}

	public void onAdRewarded(TrackerWrapper trackerWrapper) {
		if (fullScreenAd.cacheListener != null) {
			fullScreenAd.cacheListener.onLoadComplete(trackerWrapper);
		}
	}
}
