package app.ads.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ad.cache.RequestParams;
import analytics.event.EventParams;
import analytics.event.TrackerWrapper;
import app.ads.core.session.DeviceInfo;
import app.tracker.SessionController;
import app.tracker.SessionTracker;
import app.tracker.TrackerListener;
import app.tracker.TrackerRequestParams;
import app.tracker.view.ViewTrackerBase;

/**
 * The banner slot: it loads its unit through a SessionTracker, and when the adapter's banner view is
 * ready it puts that view inside itself and tells its load listener.
 */
public class BannerAdView extends FrameLayout {
    public String unitId;
    public String showUnitId;
    public SessionTracker bannerLoader;
    public volatile TrackerWrapper adResultHolder;
    public volatile BannerLoadListener bannerLoadListener;
    public volatile BannerEventListener bannerEventListener;
    public RefreshTimer refreshTimer;
    public final Requester requester = new Requester();
    public final TrackerListener requestListener = new Host();

    public BannerAdView(Context context) {
        super(context);
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
        this.bannerLoader = new SessionTracker(unitId);
    }

    public void setShowUnitId(String showUnitId) {
        this.showUnitId = showUnitId;
    }

    public void setBannerLoadListener(BannerLoadListener listener) {
        this.bannerLoadListener = listener;
    }

    public void setBannerEventListener(BannerEventListener listener) {
        this.bannerEventListener = listener;
    }

    /** Loads the unit again (the old banner stays until the new one is in). */
    public void refreshBanner(String reason) {
        requester.request(new TrackerRequestParams(), requestListener);
    }

    /** The record of the banner on show, if one is loaded. */
    public DeviceInfo getTrackInfo() {
        ViewTrackerBase banner = loadedBanner();
        return banner == null ? null : banner.deviceInfo;
    }

    /** The banner became visible: its impression is counted. */
    public void trackImpression() {
        ViewTrackerBase banner = loadedBanner();
        if (banner != null && banner.callback instanceof SessionController) {
            ((SessionController) banner.callback).trackImpression();
        }
    }

    private ViewTrackerBase loadedBanner() {
        TrackerWrapper holder = adResultHolder;
        return holder != null && holder.tracker instanceof ViewTrackerBase ? (ViewTrackerBase) holder.tracker : null;
    }

    /** Sends the banner request through the loader. */
    public final class Requester {
        public void request(RequestParams params, TrackerListener listener) {
            TrackerRequestParams request = params instanceof TrackerRequestParams ? (TrackerRequestParams) params : new TrackerRequestParams();
            request.placementId = unitId;
            request.extras.putAll(params.extras);
            bannerLoader.setListener(request, listener);
        }
    }

    /** Told when a banner load failed. */
    public interface LoadCallback {
        void onLoadFailed(EventParams error);
    }

    /** What the loader and the shown banner report back to the slot. */
    public interface SessionHostListener extends TrackerListener, LoadCallback {
        BannerAdView getAdView();

        void onStarted();

        void onSessionStart(ViewTrackerBase tracker);

        void onSessionUpdate(ViewTrackerBase tracker);

        boolean hasListener();
    }

    /** Repeats a refresh after a delay until cancelled. */
    public static final class RefreshTimer {
        private final Handler handler = new Handler(Looper.getMainLooper());
        public Runnable callback;

        public void schedule(long delayMillis) {
            if (callback != null) handler.postDelayed(callback, delayMillis);
        }

        public void cancel() {
            handler.removeCallbacksAndMessages(null);
        }
    }

    private final class Host implements SessionHostListener {
        @Override
        public BannerAdView getAdView() {
            return BannerAdView.this;
        }

        @Override
        public void onStarted() {
            ViewTrackerBase banner = loadedBanner();
            if (banner == null) {
                return;
            }
            banner.callback = new SessionController(this, banner);
            banner.attachView();
            View view = banner.getView();
            if (view != null) {
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                removeAllViews();
                addView(view);
            }
            BannerLoadListener listener = bannerLoadListener;
            if (listener != null) {
                listener.onLoaded();
            }
        }

        @Override
        public void onLoadFailed(EventParams error) {
        }

        @Override
        public void onSessionStart(ViewTrackerBase tracker) {
        }

        @Override
        public void onSessionUpdate(ViewTrackerBase tracker) {
        }

        @Override
        public boolean hasListener() {
            return bannerEventListener != null;
        }
    }
}
