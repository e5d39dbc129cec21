package app.ads.listener;

/**
 * Callback set on a loader by {@link CacheLoader} before the load starts.
 */
public interface CacheMarker { }
