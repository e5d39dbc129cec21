package app.cache.remote;

import java.util.Map;

import app.cache.adapter.ListenerBridge;
import app.ads.model.AdIdentifier;
import app.ads.model.AdTypeRegistry;
import app.cache.model2.CacheConfig;
import app.StringDecoder;

public class ChainedLoadCallback implements LoadCallback {
    public final String key;
    public final ParseListener delegate;
    public final PageCache manager;

    public ChainedLoadCallback(PageCache cacheManager, String pageKey, ParseListener listener) {
        this.manager = cacheManager;
        this.key = pageKey;
        this.delegate = listener;
    }

    @Override
    public void onLoaded(Map<String, CacheConfig> items) {
        PageCache.storePages(items);
        if (items.containsKey(this.key) && items.get(this.key) != null && !items.get(this.key).isEmpty()) {
            delegate.onEntryParsed(items.get(this.key));
        } else {
            // failures are passed to the callback wrapped by the bridge
            ((ListenerBridge) delegate).callback.onFailed(AdTypeRegistry.createAdIdentifier(StringDecoder.PreferenceKey("")));
        }
        this.manager.queuePage(this.key);
    }

    @Override
    public void onFailed(AdIdentifier error) {
        ((ListenerBridge) this.delegate).callback.onFailed(error);
        this.manager.queuePage(this.key);
    }

}
