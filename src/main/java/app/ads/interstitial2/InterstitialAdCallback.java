package app.ads.interstitial2;

/**
 * 插屏广告回调接口
 */
public interface InterstitialAdCallback {
}
