package app.ads.fullscreen;

import android.app.Activity;

import app.ads.core2.AppMonitor;
import ad.cache.AdLoadListener;
import ad.cache.CacheListener;
import ad.cache.RequestParams;
import analytics.event.EventTypes;
import app.ads.core.session.DeviceInfo;
import app.ads.loader2.AdListener2;
import app.ads.loader2.AdLoader2;
import app.ads.loader2.AdRequest2;
import app.StringDecoder;

public final class FullScreenAd implements ad.cache.AdRequest2 {
	public final AdListener2 internalListener;
    public final AdLoader2 loader;
	public volatile CacheListener cacheListener;
	public volatile AdLoadListener adLoadListener;


	static {
		StringDecoder.decode("");
	}

	public FullScreenAd(String placementId) {
			this.internalListener =  new AdEventRelay(this);
            this.loader = new AdLoader2(placementId);
    }

	@Override
	public final void setLoadListener(AdLoadListener listener) {
		this.adLoadListener = listener;
	}

	@Override
	public final void setListener(CacheListener listener) {
		this.cacheListener = listener;
	}

	@Override
	public final void setParams(RequestParams params) {
        this.loader.startLoad((AdRequest2) params, this.internalListener);
    }

	@Override
	public final void setAdUnitId(String adUnitId) {
		if (this.loader != null) {
			this.loader.placementId = adUnitId;
		}
	}


	@Override
	public final String start() {
		return StringDecoder.decode("");
	}

	@Override
	public final DeviceInfo getCategory() {
		if (this.loader != null) {
			return this.loader.getRequestInfo();
		}
		return null;
	}

	@Override
	public final void show(Activity activity) {
		if (activity == null) {
			activity = AppMonitor.getInstance().getCurrentActivity();
		}
		if (activity == null) {
			if (cacheListener != null) {
				cacheListener.onError(EventTypes.create(StringDecoder.decode("")));
			}
			this.loader.fail(EventTypes.create(StringDecoder.decode("")));
			return;
		}
		this.loader.showAd(activity, this.internalListener);
	}
}
