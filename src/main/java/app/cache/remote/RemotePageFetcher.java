package app.cache.remote;

import java.util.Map;

import app.cache.model.ServiceException;
import app.cache.model2.CacheConfig;

public abstract class RemotePageFetcher {
    public abstract Map<String, CacheConfig> fetchPages(String token, String params) throws ServiceException;
}
