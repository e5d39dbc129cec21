package app.ads.interstitial.request;

/**
 * Receives interstitial load and show events.
 */
public interface InterstitialListener {

}
