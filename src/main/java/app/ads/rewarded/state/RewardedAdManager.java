package app.ads.rewarded.state;

import android.util.Log;

import app.ads.model.AdEventListener;
import app.ads.model.AdLoadListener;
import app.ads.rewarded.RewardedAdCallback;
import app.ads.rewarded.RewardedAdLoader;
import app.cache2.ActivityTracker;
import app.StringDecoder;

/**
 * 激励视频广告管理器
 */
public final class RewardedAdManager {

    public static final String TAG = StringDecoder.decode("");

    public volatile AdEventListener instance;

    public volatile AdLoadListener container;

    // 激励视频广告回调（内部使用）
    public final RewardedAdCallback listener = new RewardedAdCallback() {

    };

    // 广告位 ID
    public volatile String adId;

    // 激励视频广告缓存加载器
    public volatile RewardedAdLoader loader;

    /**
     * 构造函数
     *
     * @param adId 广告位 ID
     */
    public RewardedAdManager(String adId) {

        // 保存 adId
        this.adId = adId;

        // 初始化激励视频广告缓存加载器
        loader = new RewardedAdLoader(adId);

    }

    public final String getAdId() {
        try {
            return this.loader.cacheEntry.ad.request.getAdId();
        } catch (NullPointerException e) {
            return StringDecoder.decode("");
        }
    }

    /**
     * 判断广告是否已加载并准备就绪
     *
     * @return true-已准备好，false-未准备好
     */
    public final boolean isReady() {

        // 如果 Context 为 null，无法判断广告状态
        if (ActivityTracker.getAppContext() == null) {
            Log.e(TAG, StringDecoder.decode(""));
            return false;
        }

        // 判断缓存广告是否可用
        return loader.isValid();

    }

}
