package app.cache.remote;

import java.util.Map;

import app.ads.model.AdIdentifier;
import app.cache.model2.CacheConfig;

public class KeyRemovalCallback implements LoadCallback {
    public final String key;

    public KeyRemovalCallback(PageCache cache, String key) {
        this.key = key;
    }
    @Override
    public void onFailed(AdIdentifier error) {
        PageCache.pendingKeys.remove(this.key);
    }

    @Override
    public void onLoaded(Map<String, CacheConfig> items) {
        PageCache.pendingKeys.remove(this.key);
        PageCache.storePages(items);
    }
}
