package app.ads.session2;

import ad.cache.RequestParams;

/**
 * Request state for session-based loading.
 */
public final class SessionState extends RequestParams {

    public Listener listener;
}
