package ads.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import app.StringDecoder;

import java.util.Map;

import ads.context.request.RequestParams;
import app.ads.core2.AppMonitor;
import analytics.event.EventTypes;
import ad.cache.LoadCallback;
import ads.sdk.mediation.core.common.callback.LoadCallbackImpl;
import ads.sdk.mediation.core.common.callback.revenue.RevenueTracker;
import ads.base.fullscreen2.AdShowCallback;
import ads.base.fullscreen2.FullScreenAd;
import ads.sdk.mediation.core.splash.callback.SplashCallbackImpl;
import app.cache2.ActivityTracker;
import app.ads.model.AdEventListener;
import app.ads.model.AdIdentifier;
import app.ads.model.AdLoadListener;
import app.ads.model.AdTypeRegistry;
import ads.sdk.network.core.report.impression.ImpressionRecorder;
import app.ads.cache.AdCacheManager;
import ads.sdk.network.splash.ad.SplashRequest;

@SuppressLint("LongLogTag")
public final class SplashAdapter extends FullScreenAd {
	public volatile String adUnitId = "";
	public volatile AdCacheManager loader;

	static {
		StringDecoder.decode("");
	}

	@Override
	public final void fillParams(Map<String, Object> parameters) {
		adUnitId = (String) parameters.get(StringDecoder.decode(""));
		if (TextUtils.isEmpty(adUnitId)) {
			LoadCallback callback = loadCallback;
			if (callback != null) {
				String code = StringDecoder.decode("");
				String error = StringDecoder.decode("");
				((LoadCallbackImpl) callback).onError(code, error);
			}
		} else {
			SdkManager.getInstance();
			if (SdkManager.initialized) {
				startLoad();
			} else {
				SdkManager.getInstance()
						.initialize(AppMonitor.getContext(), null);
				// give the SDK time to initialize before loading
				AppMonitor.getInstance().mainHandler.postDelayed(this::startLoad, 200L);
			}
		}
	}

	@Override
	public final void show(Activity activity) {
		if (loader == null || !loader.isCacheReady()) {
			AdShowCallback listener = this.listener;
			if (listener != null) {
				String code = StringDecoder.decode("");
				String error = EventTypes.create(StringDecoder.decode("")).adType;
				((SplashCallbackImpl) listener).fail(code, error);
			}
			return;
		}
		loader.adListener = new AdEventListener() {
			@Override
			public void onAdStarted() {
				AdShowCallback listener = SplashAdapter.this.listener;
				if (listener != null) {
					((SplashCallbackImpl) listener).onClicked();
				}
			}

			@Override
			public void onAdComplete() {
				AdShowCallback listener = SplashAdapter.this.listener;
				if (listener != null) {
					((SplashCallbackImpl) listener).onShown();
				}
			}

			@Override
			public void onAdClick() {
			}

			@Override
			public void onAdClose() {
				AdShowCallback listener = SplashAdapter.this.listener;
				if (listener != null) {
					((SplashCallbackImpl) listener).onClosed();
				}
			}

			@Override
			public void onAdImpression() {
				AdShowCallback listener = SplashAdapter.this.listener;
				if (listener != null) {
					((SplashCallbackImpl) listener).onImpression();
				}
			}

			@Override
			public void onAdShow() {
				RevenueTracker tracker = RevenueTracker.getInstance();
				String uniqueId = deviceInfo.uniqueId;
				double revenue = 0.0;
				try {
					revenue = loader.ad.result.info.impression.ecpm / 1000.0;
				} catch (NullPointerException ignore) {
				}
				tracker.trackRevenueOnce(uniqueId, revenue, loader.loadCachedAd());
				AdShowCallback listener = SplashAdapter.this.listener;
				if (listener != null) {
					((SplashCallbackImpl) listener).onImpression();
				}
			}

			@Override
			public void onAdFailed(AdIdentifier id) {
				AdShowCallback listener = SplashAdapter.this.listener;
				if (listener != null) {
					((SplashCallbackImpl) listener).fail(String.valueOf(id.getAdId()), id.adType);
				}
			}
		};
		AdCacheManager current = loader;
		ImpressionRecorder.getInstance().record(current.ad.result.info.impression);
		// the ad is shown on the tracked foreground activity
		Activity topActivity = ActivityTracker.getInstance().getCurrentActivity();
		if (topActivity == null) {
			Log.e(AdCacheManager.TAG, StringDecoder.decode(""));
			if (current.adListener != null) {
				current.adListener.onAdFailed(AdTypeRegistry.create(StringDecoder.decode("")));
			}
		} else {
			current.ad.show(topActivity, current.adCallback);
		}
	}

	@Override
	public final void start() {
		if (this.loader != null) {
			loader.adListener = null;
			loader.adListener = null;
			loader = null;
		}
	}

	public final void startLoad() {
		loader = new AdCacheManager(adUnitId);

		loader.loadListener = new AdLoadListener() {
			@Override
			public void onAdLoaded() {
				double revenue = 0.0;
				try {
					revenue = loader.ad.result.info.impression.ecpm / 1000.0;
				} catch (NullPointerException ignore) {
				}
				deviceInfo.revenueAmount = revenue;
				deviceInfo.currency = loader.loadCachedAd();
				int attempts = 0;
				try {
					if (loader.ad.result.info.impression.precision == 1) {
						attempts = 3;
					}
				} catch (NullPointerException ignore) {
				}
				deviceInfo.attempts = attempts;

				String event = StringDecoder.decode("");
				String networkName = null;
				try {
					networkName = loader.ad.result.info.getNetworkName();
				} catch (NullPointerException ignore) {
				}
				String creativeId = null;
				try {
					creativeId = loader.ad.result.info.getCreativeId();
				} catch (NullPointerException ignore) {
				}
				reportEventDetails(200, event, networkName, creativeId);

				if (loadCallback != null) {
					((LoadCallbackImpl) loadCallback).onLoaded(null);
				}
			}
			@Override
			public void onAdLoadFailed(AdIdentifier id) {
				int code = -200;
				try {
					code = Integer.parseInt(id.getAdId());
				} catch (NumberFormatException ignore) {
				}
				reportEvent(code, id.adType);

				if (loadCallback != null) {
					((LoadCallbackImpl) loadCallback).onError("" + id.getAdId(), id.adType);
				}
				loader = null;
			}
		};
		AdCacheManager current = loader;
		SplashRequest request = new SplashRequest();
		if (TextUtils.isEmpty(current.adUnitId) && current.loadListener != null) {
			current.loadListener.onAdLoadFailed(AdTypeRegistry.create(StringDecoder.decode("")));
		}
		request.params = RequestParams.create();
		current.ad.load(request, current.adCallback);
		startLoad2();
	}

	@Override
	public final String getAction() {
		return SdkManager.getInstance().getSdkName();
	}

	@Override
	public final String getLabel() {
		return adUnitId;
	}

	@Override
	public final String getScreen() {
		return SdkManager.getInstance().getSdkVersion();
	}

	@Override
	public final String getReferrer() {
        try {
            return loader.ad.result.info.getNetworkName();
        } catch (NullPointerException ignore) {
        }
		return null;
	}

	@Override
	public final String getVersion() {
        try {
            return loader.ad.result.info.getCreativeId();
        } catch (NullPointerException ignore) {
        }
		return null;
	}

	@Override
	public final boolean isEnabled() {
		return loader != null && loader.isCacheReady();
	}
}
