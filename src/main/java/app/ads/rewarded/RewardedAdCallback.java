package app.ads.rewarded;

/**
 * 激励广告回调接口
 */
public interface RewardedAdCallback {
}
