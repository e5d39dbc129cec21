package app.ads.interstitial.request;

import ad.cache.RequestParams;

/**
 * Request state for interstitial loading.
 */
public final class InterstitialRequestState extends RequestParams {

    public InterstitialListener session;
}
