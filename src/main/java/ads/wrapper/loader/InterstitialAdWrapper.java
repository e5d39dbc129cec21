package ads.wrapper.loader;

import android.app.Activity;

import app.StringDecoder;
import analytics.event.EventTypes;
import ad.cache.AbstractLoader;
import ad.cache.AdLoadListener;
import ad.cache.AdRequest2;
import ad.cache.CacheListener;
import ad.cache.RequestParams;
import app.ads.core.session.DeviceInfo;
import app.ads.core2.AppMonitor;
import app.ads.sdk.mediation.bidding.loader.BidAdapter;
import app.ads.sdk.mediation.bidding.loader.BidResult;
import app.ads.sdk.mediation.bidding.loader.LoadState;

public final class InterstitialAdWrapper implements AdRequest2 {

    static {
        StringDecoder.PreferenceKey("");
    }
    /**
     * The loader that performs the bidding requests.
     */
    public final BidAdapter adapter;
    /**
     * Listener notified of ad loading callbacks.
     */
    public AdLoadListener listener;
    /**
     * Listener notified of ad lifecycle callbacks.
     */
    public CacheListener callback;

    /**
     * Creates a new loader for the given placement.
     */
    public InterstitialAdWrapper(String placementId) {
        adapter = new BidAdapter(placementId);
    }

    @Override
    public final String start() {
        return StringDecoder.PreferenceKey("");
    }

    @Override
    public final void setLoadListener(AdLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public final DeviceInfo getCategory() {
        return adapter != null ? adapter.getRequestInfo() : null;
    }

    @Override
    public final void show(Activity activity) {
        Activity toUse = activity != null ? activity : AppMonitor.getInstance().getCurrentActivity();
        if (toUse == null) {
            if (callback != null) {
                callback.onError(EventTypes.create(StringDecoder.PreferenceKey("")));
            }
            adapter.onBidReady(EventTypes.create(StringDecoder.PreferenceKey("")));
        } else {
            LoadState show = new BidShowListener(this);
            adapter.showAd(toUse, show);
        }
    }

    @Override
    public final void setListener(CacheListener listener) {
        this.callback = listener;
    }

    @Override
    public final void setParams(RequestParams params) {
        LoadListener loadAndGetListener = new LoadListener(this);
        if (params == null) {
            adapter.load(loadAndGetListener);
        } else {
            adapter.load((BidResult) params, loadAndGetListener);
        }
    }

    @Override
    public final void setAdUnitId(String placementId) {
        AbstractLoader obl = adapter;
        if (obl != null) obl.placementId = placementId;
    }
}
