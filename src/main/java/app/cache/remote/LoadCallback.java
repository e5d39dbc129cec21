package app.cache.remote;

import java.util.Map;

import app.ads.model.AdIdentifier;
import app.cache.model2.CacheConfig;

public interface LoadCallback {
    void onLoaded(Map<String, CacheConfig> items);

    void onFailed(AdIdentifier error);
}
