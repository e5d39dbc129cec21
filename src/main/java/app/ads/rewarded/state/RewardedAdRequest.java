package app.ads.rewarded.state;

import app.ads.model.AdSession;
import app.ads.rewarded.RewardedAdCallback;

/**
 * RewardedAdLoader 专用的 AdSession 包装类
 * 持有 RewardedAdCallback 引用，用于加载完成后通知 RewardedAdManager
 */
public final class RewardedAdRequest extends AdSession {

    // 广告回调
    public volatile RewardedAdCallback callback;

}
