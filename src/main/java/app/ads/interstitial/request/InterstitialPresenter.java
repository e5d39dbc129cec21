package app.ads.interstitial.request;

import ad.cache.LoadTask;
import app.ads.core2.AppMonitor;
import app.ads.interstitial.ad.InterstitialAd2.InterstitialListenerAdapter;
import analytics.event.EventParams;

/**
 * Load task that forwards the result to the interstitial listener on the
 * main thread.
 */
public final class InterstitialPresenter extends LoadTask {

    public volatile InterstitialListener listener;

    @Override
    public void start() {
        InterstitialListener l = listener;
        if (l != null) {
            InterstitialRequest session =
                    ((InterstitialListenerAdapter) l)
                            .getInterstitialAd().request;
            session.getCacheEntry();
            AppMonitor.getInstance().runOnMainThread(() -> {
                ((InterstitialListenerAdapter) l).onAdLoaded();
            });
        }
        listener = null;
    }

    @Override
    public void getCategory() {
        listener = null;
    }

    @Override
    public void fail(EventParams error) {
        InterstitialListener l = listener;
        if (l != null) {
            AppMonitor.getInstance().runOnMainThread(() -> {
                ((InterstitialListenerAdapter) l)
                        .onAdFailedToLoad(error);
            });
        }
        listener = null;
    }
}
