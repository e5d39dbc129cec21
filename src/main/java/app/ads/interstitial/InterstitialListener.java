package app.ads.interstitial;

public interface InterstitialListener {
}
