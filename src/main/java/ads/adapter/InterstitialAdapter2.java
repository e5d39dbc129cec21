package ads.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;

import app.StringDecoder;

import java.util.Map;

import ads.context.request.RequestParams;
import app.ads.core2.AppMonitor;
import analytics.event.EventParams;
import analytics.event.EventTypes;
import ads.sdk.mediation.core.common.callback.LoadCallbackImpl;
import ads.sdk.mediation.core.common.callback.revenue.RevenueTracker;
import app.ui.base.ActivityComponent;
import app.ads.sdk.mediation.bidding.loader.FullScreenPresenter;
import ads.sdk.mediation.core.interstitial.callback.InterstitialPresenterImpl;
import app.cache2.ActivityTracker;
import app.ads.model.AdEventListener;
import app.ads.model.AdIdentifier;
import app.ads.model.AdLoadListener;
import app.ads.model.AdTypeRegistry;
import ads.sdk.network.core.report.impression.ImpressionRecorder;
import ads.sdk.network.interstitial.ad.FullscreenResultHolder;
import ads.sdk.network.interstitial.ad.InterstitialLoadHandler;
import ads.sdk.network.interstitial.ad.InterstitialRequest;
import ads.sdk.network.interstitial.ad.InterstitialShowHandler;

@SuppressLint("LongLogTag")
public final class InterstitialAdapter2 extends ActivityComponent {
	public volatile FullscreenResultHolder loader;
	public volatile String adUnitId = "";

	static {
		StringDecoder.decode("");
	}

	@Override
	public final void fillParams(Map<String, Object> parameters) {
		adUnitId = (String) parameters.get(StringDecoder.decode(""));
		if (TextUtils.isEmpty(adUnitId)) {
			if (loadCallback != null) {
				String code = StringDecoder.decode("");
				String message = StringDecoder.decode("");
				((LoadCallbackImpl) loadCallback).onError(code, message);
			}

			return;
		}

		SdkManager.getInstance();
		if (SdkManager.initialized) {
			startLoad();

			return;
		}

		SdkManager.getInstance().initialize(AppMonitor.getContext(), null);
		// give the SDK time to initialize before loading
		AppMonitor.getInstance().mainHandler.postDelayed(this::startLoad, 200L);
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
            return loader.ad.result.info.getCreativeId();
        } catch (NullPointerException ignore) {
        }
		return null;
	}

	@Override
	public final String getVersion() {
        try {
            return loader.ad.result.info.getNetworkName();
        } catch (NullPointerException ignore) {
        }
		return null;
	}

	@Override
	public final boolean isEnabled() {
		return loader != null;
	}

	@Override
	public final void show(Activity activity) {
		if (loader == null || ActivityTracker.getApplication() == null || !loader.ad.isReady()) {
			if (delegate != null) {
				EventParams error = EventTypes.create(StringDecoder.decode(""));
				((InterstitialPresenterImpl) delegate).onFailed(error);
			}

			return;
		}

		loader.adListener = new AdEventListener() {
			@Override
			public void onAdStarted() {
				FullScreenPresenter presenter = delegate;
				if (presenter != null) {
					((InterstitialPresenterImpl) presenter).onStarted();
				}
			}

			@Override
			public void onAdClick() {
			}

			@Override
			public void onAdComplete() {
			}

			@Override
			public void onAdClose() {
				FullScreenPresenter presenter = delegate;
				if (presenter != null) {
					((InterstitialPresenterImpl) presenter).onClosed();
				}
			}

			@Override
			public void onAdImpression() {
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
				tracker.trackRevenueOnce(uniqueId, revenue, loader.getCurrency());

				FullScreenPresenter presenter = delegate;
				if (presenter != null) {
					((InterstitialPresenterImpl) presenter).onShown();
				}
			}

			@Override
			public void onAdFailed(AdIdentifier id) {
				FullScreenPresenter presenter = delegate;
				if (presenter != null) {
					EventParams error = new EventParams(id.getAdId(), id.adType);
					((InterstitialPresenterImpl) presenter).onFailed(error);
				}
			}
		};
		FullscreenResultHolder current = loader;
		ImpressionRecorder.getInstance().record(current.ad.result.info.impression);
		// the ad is shown on the tracked foreground activity
		Activity topActivity = ActivityTracker.getInstance().getCurrentActivity();
		if (topActivity == null) {
			if (current.adListener != null) {
				current.adListener.onAdFailed(AdTypeRegistry.create(StringDecoder.decode("")));
			}
		} else {
			InterstitialShowHandler handler = new InterstitialShowHandler(current);
			current.ad.show(topActivity, handler);
		}
	}

	@Override
    public final void start() {
        if (loader != null) {
            FullscreenResultHolder fullscreenResultHolder = loader;
            fullscreenResultHolder.adListener = null;
            loader.loadListener = null;
            loader = null;
        }
    }

	public final void startLoad() {
		loader = new FullscreenResultHolder(adUnitId);
		loader.loadListener =
				new AdLoadListener() {

					@Override
					public void onAdLoaded() {
						double revenue = 0.0;
						try {
							revenue = loader.ad.result.info.impression.ecpm / 1000.0;
						} catch (NullPointerException ignore) {
						}
						deviceInfo.revenueAmount = revenue;
						deviceInfo.currency = loader.getCurrency();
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

						if (InterstitialAdapter2.this.loadCallback != null) {
							((LoadCallbackImpl) InterstitialAdapter2.this.loadCallback).onLoaded(null);
						}
					}

					@Override
					public void onAdLoadFailed(AdIdentifier id) {
						int code = -200;
						try {
							code = Integer.parseInt(id.getAdId());
						} catch (NumberFormatException ignore) {
						}
						InterstitialAdapter2.this.reportEvent(code, id.adType);

						if (InterstitialAdapter2.this.loadCallback != null) {
							((LoadCallbackImpl) InterstitialAdapter2.this.loadCallback).onError("" + id.getAdId(),
									id.adType);
						}
					}
				};
		FullscreenResultHolder current = loader;
		InterstitialRequest request = new InterstitialRequest();
		if (TextUtils.isEmpty(current.adUnitId) && current.loadListener != null) {
			current.loadListener.onAdLoadFailed(AdTypeRegistry.create(StringDecoder.decode("")));
		}
		InterstitialLoadHandler handler = new InterstitialLoadHandler(current);
		request.params = RequestParams.create();
		current.ad.load(request, handler);
		startLoad2();
	}
}
