package app.ads.listener;

/**
 * Callback set on an ad session by {@link CacheFetchTask}; receives the
 * loaded result or the failure.
 */
public interface FetchCallback { }
