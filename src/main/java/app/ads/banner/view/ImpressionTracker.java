package app.ads.banner.view;

import ad.events.LoadEvent;
import ads.nativead2.AdViewIds;
import ads.nativead2.NativeAd2;
import ads.nativead2.NativeAd2.AdMediaControllerOwner;
import android.os.SystemClock;
import android.view.View;
import app.ads.core.session.DeviceInfo;
import analytics.event.EventTask;
import app.events.report.EventLogger;
import app.StringDecoder;

/**
 * Base for native ad views; reports impressions and clicks to the owning ad.
 */
public abstract class ImpressionTracker extends EventTask {

    public volatile DeviceInfo pendingSession;
    public volatile ImpressionListener listener;
    public String adUnitId;

    public ImpressionTracker() {
        StringDecoder.decode("Wg==");
        StringDecoder.decode("Ww==");
        StringDecoder.decode("WA==");
        adUnitId = StringDecoder.decode("Wg==");
    }

    public final void reportImpression() {
        LoadEvent.Builder builder = new LoadEvent.Builder();
        DeviceInfo sessionInfo = pendingSession;
        builder.requestId = sessionInfo.fallbackId;
        builder.adType = sessionInfo.uniqueId;
        builder.adNetwork = sessionInfo.getFallbackId();
        builder.placement = sessionInfo.installReferrer;
        builder.sessionId = sessionInfo.appToken;
        builder.revenue = SystemClock.elapsedRealtime() - sessionInfo.lastEventMillis;
        builder.networkName = sessionInfo.getUniqueId();
        builder.adUnitId = sessionInfo.getUserAgent();
        builder.countryCode = sessionInfo.pushToken;
        builder.osVersion = sessionInfo.locale;
        builder.loadCount = sessionInfo.currency;
        builder.currency = sessionInfo.revenueAmount;
        builder.durationMillis = sessionInfo.attempts;
        LoadEvent loadMetric = new LoadEvent(builder);
        EventLogger.InstanceHolder.instance
                .delegate.logImpression(loadMetric);
        ImpressionListener trackerListener = listener;
        if (trackerListener != null) {
            NativeAd2 session = ((AdMediaControllerOwner) trackerListener)
                    .nativeAd;
            session.markShown(session.impressionView);
        }
    }

    public final void reportClick() {
        ImpressionListener trackerListener = listener;
        if (trackerListener != null) {
            NativeAd2 session = ((AdMediaControllerOwner) trackerListener)
                    .nativeAd;
            session.onClick(session.impressionView);
        }
    }

    /** Called when the ad's view has been unbound from it. */
    public void onViewUnbound() {
    }

    /**
     * Returns the ad view for this type.
     */
    public abstract View createView(AdViewIds viewIds);

    /**
     * Callback for impression or click events.
     */
    public interface ImpressionListener {
        /** The ad's video started playing. */
        default void onAttached() {
        }

        /** The ad's video ended. */
        default void onDetached() {
        }
    }
}
