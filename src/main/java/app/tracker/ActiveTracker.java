package app.tracker;

import ad.cache.LoadTask;

import analytics.event.EventParams;

import app.ads.core2.AppMonitor;
import app.ads.banner.BannerAdView;
import app.ads.banner.BannerAdView.SessionHostListener;

/**
 * ActiveTracker - load task that forwards its start, failure
 * and release to the tracker listener.
 */
public final class ActiveTracker extends LoadTask {

    public volatile TrackerListener listener;

    @Override
    public final void start() {
        if (listener != null) {
            SessionHostListener host = (SessionHostListener) listener;
            BannerAdView adView = host.getAdView();
            adView.adResultHolder = adView.bannerLoader.getCacheEntry();

            // notify listener on the UI thread
            AppMonitor.getInstance().runOnMainThread(
                    ( () -> host.onStarted() )
            );
        }
    }

    @Override
    public final void getCategory() {
        this.listener = null;
    }



    /**
     * @param e
     */
    @Override
    public final void fail(EventParams e) {
        if (this.listener != null) {
            // callback
            ((SessionHostListener) listener).onLoadFailed(e);
        }
    }

}
