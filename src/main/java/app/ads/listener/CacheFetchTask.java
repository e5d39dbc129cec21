package app.ads.listener;

import android.annotation.SuppressLint;

import app.ads.listener.format.type.AdType;
import app.ads.model.AdIdentifier;
import app.ads.model.AdSession;
import app.ads.model.AdTypeRegistry;
import app.ads.model.base.AdRequestBase;
import app.ads.model.base.AdTask;
import app.cache.model.DetailedItem;
import app.cache.model.RankedItem;
import app.cache.model2.KeyResolver;
import app.util.ReflectFactory;

import app.StringDecoder;

import java.util.HashMap;

/**
 * Creates and starts an ad session for a RankedItem or DetailedItem.
 *
 * How it works:
 * 1. Resolves the canonical key for the page title.
 * 2. Creates the right {@link AdRequestBase} subclass for that key.
 * 3. Sets the request id and session id on the ad session.
 * 4. On load, wraps the session in a {@link CacheEntry} and passes it on.
 * 5. Always reports the cache key to the subclass when done.
 */
@SuppressLint("LongLogTag")
public abstract class CacheFetchTask {

    /** Item whose page title selects the ad session type. */
    public DetailedItem sourceConfig;

    /** Item that receives the cache entry; created on load if missing. */
    public RankedItem requestConfig;
    public String cacheKey;
    public AdRequestBase session;

    static {
        StringDecoder.decode("");
    }

    public abstract void onConfigReady(RankedItem config);
    public abstract void onCacheKey(String cacheKey);
    public abstract void onSessionError(AdRequestBase request, AdIdentifier error);

    /**
     * Begins the pre-caching process. Creates the ad session and starts its request.
     */
    public void fetch(AdSession sessionConfig) {
        String pageUrl = (requestConfig != null) ? requestConfig.snippet : "";
        String pageTitle = (sourceConfig != null) ? sourceConfig.pageTitle : pageUrl;

        String canonicalKey = KeyResolver.getInstance().resolveKey(pageTitle);

        // Step 1: create the ad session for the resolved key
        session = ReflectFactory.createPlugin(canonicalKey);
        if (session == null) {
            onSessionError(session, AdTypeRegistry.createAdIdentifier(StringDecoder.decode(""), StringDecoder.decode(""), ""));
            onCacheKey(cacheKey);
            return;
        }

        if (requestConfig != null) {
            session.requestId = requestConfig.title;
            session.request.requestId = requestConfig.title;
        }
        if (sourceConfig != null) {
            session.requestId = sourceConfig.pageUrl;
            session.request.requestId = sourceConfig.pageUrl;
        }
        session.request.sessionId = sessionConfig.sessionId;

        HashMap<String, Object> requestExtras = new HashMap<>();
        requestExtras.putAll(sessionConfig.extras);

        session.config = new FetchCallback() {
            public void onLoaded(AdTask adTask) {
                long ttl = 1200000L;
                CacheEntry cacheEntry;

                if (requestConfig != null) {
                    cacheEntry = new CacheEntry(requestConfig.title);
                    long ttlVal = requestConfig.timestamp;
                    if (ttlVal == 0) ttlVal = ttl;
                    if (ttlVal != 0) cacheEntry.timeoutMillis = ttlVal;
                } else {
                    cacheEntry = new CacheEntry(sourceConfig.pageUrl);
                    long ttlVal = sourceConfig.sizeBytes;
                    if (ttlVal == 0) ttlVal = ttl;
                    if (ttlVal != 0) cacheEntry.timeoutMillis = ttlVal;
                }

                cacheEntry.token = session;
                if (adTask != null) {
                    cacheEntry.callback = adTask;
                }

                if (requestConfig == null) {
                    requestConfig = new RankedItem();
                }

                requestConfig.details = cacheEntry;
                onConfigReady(requestConfig);
                onCacheKey(cacheKey);
            }

            public void onFailed(String errorMsg, String errorCode) {
                onSessionError(session,
                        AdTypeRegistry.createAdIdentifier(StringDecoder.decode(""), errorMsg, errorCode));
                onCacheKey(cacheKey);
            }
        };

        // The extras can select a preset ad type instead of the session's own
        if (requestExtras.containsKey(StringDecoder.decode(""))
                && StringDecoder.decode("").equals(requestExtras.get(StringDecoder.decode("")))) {
            session.request.adType = AdType.PRESET.key;
        } else {
            session.request.adType = session.getAdType();
        }
        session.request.startTime = System.currentTimeMillis();

        // ---- Step 5: start the request ----
        session.initRequest(requestExtras);
    }
}
