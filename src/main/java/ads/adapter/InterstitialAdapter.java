package ads.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;

import ads.base.fullscreen.FullScreenAdBase;
import ads.fullscreen.events.FullScreenCallback;
import ads.fullscreen.events.FullScreenEventDispatcher;
import ads.fullscreen.manager.FullScreenAdManager;
import analytics.event.AdInfo;
import analytics.event.EventParams;
import analytics.event.EventTypes;
import analytics.event.report.AdEventReporter;
import app.ads.core2.AppMonitor;
import app.ads.model.AdEventListener;
import app.ads.model.AdIdentifier;
import app.ads.model.AdLoadListener;
import app.ads.model.AdTypeRegistry;
import app.ads.request.AdEventDispatcher;
import app.ads.session.MediaSession;
import app.ads.session.SessionHolder;
import app.ads.tracking.ImpressionTracker;
import app.cache2.ActivityTracker;
import app.events.report.AdjustRevenueTracker;
import app.StringDecoder;
import common.util.RequestIdGenerator;

import java.util.Map;

@SuppressLint("LongLogTag")
public final class InterstitialAdapter extends FullScreenAdBase {
    static {
        StringDecoder.PreferenceKey("");
    }

    public volatile MediaSession mediaSession;
    public volatile String adUnitId;

    @Override
    public final void fillParams(Map<String, Object> hashMap) {
        adUnitId = (String) hashMap.get(StringDecoder.PreferenceKey(""));
        if (TextUtils.isEmpty(adUnitId)) {
            if (eventSink != null) {
                ((AdEventDispatcher) eventSink).onError(
                        StringDecoder.PreferenceKey(""),
                        StringDecoder.PreferenceKey(""));
            }
            return;
        }

        // Makes sure the manager singleton exists before reading its state.
        MaxSdkManager.getInstance();
        if (MaxSdkManager.initialized) {
            loadAd();
            return;
        }
        MaxSdkManager.getInstance().initialize(AppMonitor.getContext(), null);
        AppMonitor appMonitor = AppMonitor.getInstance();
        Runnable runnable = () -> loadAd();
        appMonitor.handler.postDelayed(runnable, 200L);
    }

    public final void loadAd() {
        mediaSession = new MediaSession(adUnitId);
        mediaSession.listener = new AdLoadListener() {
            @Override
            public void onAdLoaded() {
                MediaSession session = mediaSession;
                if (session == null) {
                    throw new NullPointerException();
                }
                int attempts = 0;
                try {
                    if (session.controller.response.bid.info.renderMode == 1) {
                        attempts = 3;
                    }
                } catch (NullPointerException e) {
                }
                deviceInfo.attempts = attempts;
                deviceInfo.currency = mediaSession.getTitle();
                deviceInfo.revenueAmount = mediaSession.getDurationSeconds();

                String eventName = StringDecoder.PreferenceKey("");
                MediaSession loaded = mediaSession;
                if (loaded == null) {
                    throw new NullPointerException();
                }
                String networkName = null;
                try {
                    networkName = loaded.controller.response.bid.getNetworkName();
                } catch (NullPointerException e) {
                }
                MediaSession current = mediaSession;
                if (current == null) {
                    throw new NullPointerException();
                }
                String placementName = null;
                try {
                    placementName = current.controller.response.bid.getPlacementName();
                } catch (NullPointerException e) {
                }
                reportEventDetails(200, eventName, networkName, placementName);

                if (eventSink != null) {
                    ((AdEventDispatcher) eventSink).onLoaded(null);
                }
            }

            @Override
            public void onAdLoadFailed(AdIdentifier identifier) {
                int code;
                try {
                    code = Integer.parseInt(identifier.getAdId());
                } catch (NumberFormatException e) {
                    code = -200;
                }
                reportResult(code, identifier.adType);

                if (eventSink != null) {
                    ((AdEventDispatcher) eventSink).onError("" + identifier.getAdId(), identifier.adType);
                }
            }
        };
        MediaSession session = mediaSession;
        SessionHolder request = new SessionHolder();
        if (TextUtils.isEmpty(session.adUnitId) && session.listener != null) {
            session.listener.onAdLoadFailed(AdTypeRegistry.fromMessage(StringDecoder.PreferenceKey("")));
        }
        request.requestId = RequestIdGenerator.generate();
        session.controller.load(request, session.placement);
        afterLoad();
    }

    @Override
    public final void start() {
        if (mediaSession != null) {
            mediaSession.listener = null;
            mediaSession.player = null;
            mediaSession = null;
        }
    }

    @Override
    public final String getAction() {
        return MaxSdkManager.getInstance().getSdkName();
    }

    @Override
    public final String getLabel() {
        return adUnitId;
    }

    @Override
    public final String getScreen() {
        // Makes sure the manager singleton exists before reading the version.
        MaxSdkManager.getInstance();
        return SdkVersionHolder.getVersion();
    }

    @Override
    public final String getVersion() {
        MediaSession session = mediaSession;
        if (session == null) {
            return null;
        }
        String placementName = null;
        try {
            placementName = session.controller.response.bid.getPlacementName();
        } catch (NullPointerException e) {
        }
        return placementName;
    }

    @Override
    public final String getReferrer() {
        MediaSession session = mediaSession;
        if (session == null) {
            return null;
        }
        String networkName = null;
        try {
            networkName = session.controller.response.bid.getNetworkName();
        } catch (NullPointerException e) {
        }
        return networkName;
    }

    @Override
    public final boolean isEnabled() {
        MediaSession session = mediaSession;
        return session != null && ActivityTracker.getInitializedInstance() != null && session.controller.isReady();
    }

    @Override
    public final void show(Activity activity) {
        if (mediaSession != null) {
            MediaSession session = mediaSession;
            if (ActivityTracker.getInitializedInstance() != null && session.controller.isReady()) {
                mediaSession.player = new AdEventListener() {
                    @Override
                    public void onAdShow() {
                        String deviceId = deviceInfo.uniqueId;
                        double duration = mediaSession.getDurationSeconds();
                        String eventId = mediaSession.getTitle();

                        AdjustRevenueTracker.getInstance()
                                .trackRevenueOnce(deviceId, duration, eventId);
                        AdjustRevenueTracker.getInstance()
                                .trackRevenue(deviceId, duration, eventId);
                        if (listener3 != null) {
                            ((FullScreenEventDispatcher) listener3).onAdImpression();
                        }
                    }

                    @Override
                    public void onAdFailed(AdIdentifier identifier) {
                        if (listener3 != null) {
                            ((FullScreenEventDispatcher) listener3).onAdFailedToShow(
                                    new EventParams(identifier.getAdId(), identifier.adType));
                        }
                    }

                    @Override
                    public void onAdStarted() {
                    }

                    @Override
                    public void onAdComplete() {
                    }

                    @Override
                    public void onAdClick() {
                        if (listener3 != null) {
                            ((FullScreenEventDispatcher) listener3).onAdClicked();
                        }
                    }

                    @Override
                    public void onAdRewarded() {
                        if (listener3 != null) {
                            FullScreenEventDispatcher dispatcher = (FullScreenEventDispatcher) listener3;
                            new AdEventReporter().report(dispatcher.adapter.deviceInfo);
                            FullScreenCallback callback = dispatcher.callback;
                            if (callback != null) {
                                AdInfo adInfo = AdInfo.from(dispatcher.adapter);
                                FullScreenAdManager.ShowListener showListener = (FullScreenAdManager.ShowListener) callback;
                                AppMonitor.getInstance().runOnMainThread(() -> showListener.onAdRewarded(adInfo));
                            }
                        }
                    }

                    @Override
                    public void onAdClose() {
                        if (listener3 != null) {
                            ((FullScreenEventDispatcher) listener3).onAdDismissed();
                        }
                    }
                };
                MediaSession current = mediaSession;
                ImpressionTracker.getInstance().onShow(current.controller.response.bid.info);

                Activity currentActivity = ActivityTracker.getInstance().getCurrentActivity();
                if (currentActivity == null) {
                    if (current.player != null) {
                        current.player.onAdFailed(
                                AdTypeRegistry.fromMessage(StringDecoder.PreferenceKey("")));
                    }
                } else {
                    current.controller.show(currentActivity, current.placement);
                }
                return;
            }
        }
        if (listener3 != null) {
            ((FullScreenEventDispatcher) listener3).onAdFailedToShow(
                    EventTypes.create(StringDecoder.PreferenceKey("")));
        }
    }
}
