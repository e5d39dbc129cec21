package app.ads.listener;

/**
 * RequestHolder — the loader held by a {@link CacheLoader}.
 */
public interface RequestHolder {}
