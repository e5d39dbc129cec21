package app.ads.listener;

import app.ads.loader.AdLoader2;
import app.ads.loader.ConfigCallback;
import app.ads.model.AdIdentifier;
import app.ads.model.AdSession;
import app.ads.model.AdTypeRegistry;
import app.cache.model.ServiceException;
import app.cache.model2.CacheConfig;
import app.cache.remote.ChainedLoadCallback;
import app.cache.remote.DeviceInfo;
import app.cache.remote.PageCache;
import app.cache.remote.ParseListener;
import app.net.request2.AdNetwork;
import app.net.request2.ApiRequest;
import app.net.request2.ListResponseHandler;
import app.net.request2.RequestTask;
import app.net.request2.SecondaryListener;

import app.StringDecoder;

import java.util.Map;

/**
 * Loads the placement config for the held loader's ad unit, either from
 * {@link PageCache} or from the network, and hands it to the loader.
 *
 * Subclass contract:
 *   Implement onSuccess(T session) and onFailure(T session, AdIdentifier).
 */
public abstract class CacheLoader<T extends AdSession> {

    public volatile CacheEntry cacheEntry;
    public volatile String name;
    public volatile RequestHolder requestHolder;

    static {
        StringDecoder.decode("");
    }

    public CacheLoader(String name) {
        this.name = name;
    }

    public boolean isValid() {
        return cacheEntry != null && cacheEntry.token != null && cacheEntry.token.isReady();
    }

    /**
     * Starts the held loader's timeout and delivers the ad unit's configs to it,
     * from the page cache when present, otherwise from the network.
     */
    public void load(final T loader) {
        String adId = loader.sessionId;
        ((AdLoader2) requestHolder).callback = new CacheMarker() { };
        ((AdLoader2) requestHolder).handler.sendEmptyMessageDelayed(0, 15000);

        PageCache pageCache = PageCache.getInstance();
        String appId = ((AdLoader2) requestHolder).settings.id;
        String adUnitId = ((AdLoader2) requestHolder).adUnitId;

        ParseListener listener =  new ConfigCallback((AdLoader2) requestHolder);

        if (pageCache == null) throw null;

        if (PageCache.cache.containsKey(adUnitId)
                && PageCache.cache.get(adUnitId) != null) {
            CacheConfig cached = PageCache.cache.get(adUnitId);
            listener.onEntryParsed(PageCache.cache.get(adUnitId));
            if (!cached.isFresh()) pageCache.queuePage(adUnitId);
        } else {
            ChainedLoadCallback chainedCallback = new ChainedLoadCallback(pageCache, adUnitId, listener);
            AdNetwork network;
            if ((network = (AdNetwork) PageCache.fetcher) == null) throw null;

            DeviceInfo sessionCache = DeviceInfo.getInstance();
            if (!sessionCache.isEnabled()) {
                RequestTask request = new RequestTask(
                        new ApiRequest(appId, StringDecoder.decode(""), adUnitId),
                        new ListResponseHandler(adUnitId));
                request.execute(
                        new SecondaryListener(network, adUnitId, false, chainedCallback));
            } else {
                try {
                    Map<String, CacheConfig> result = network.fetchConfigs(appId, adUnitId);
                    if (result != null && !result.isEmpty()) chainedCallback.onLoaded(result);
                    else chainedCallback.onFailed(
                            AdTypeRegistry.createAdIdentifier(StringDecoder.decode("")));
                } catch (ServiceException serviceException) {
                    chainedCallback.onFailed(serviceException.resolveType());
                }
            }
        }
    }

    public abstract void onSuccess(T loader);

    public abstract void onFailure(T loader, AdIdentifier adIdentifier);
}
