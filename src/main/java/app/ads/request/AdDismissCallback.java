package app.ads.request;

import ad.cache.LoadTask;
import analytics.event.EventParams;
import app.ads.core2.AppMonitor;
import app.ads.loader3.AdLoader2.LoaderListenerAdapter;

public final class AdDismissCallback extends LoadTask {
    public volatile AdLoadListener listener;

    @Override
    public final void getCategory() {
        this.listener = null;
    }

    @Override
    public final void start() {
        if (this.listener != null) {
            LoaderListenerAdapter loaderListenerAdapter = (LoaderListenerAdapter) this.listener;
            loaderListenerAdapter.outer.loader.getCacheEntry();
            AppMonitor.getInstance().runOnMainThread(() -> loaderListenerAdapter.onAdLoaded());
        }
        this.listener = null;
    }

    @Override
    public final void fail(final EventParams eventParams) {
        if (this.listener != null) {

            LoaderListenerAdapter loaderListenerAdapter = (LoaderListenerAdapter) this.listener;
            AppMonitor.getInstance().runOnMainThread(() ->  loaderListenerAdapter.onAdFailedToLoad(eventParams));
        }
        this.listener = null;
    }
}
