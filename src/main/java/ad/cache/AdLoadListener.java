package ad.cache;

import analytics.event.EventParams;

/**
 * 广告加载监听器
 */
public interface AdLoadListener {

    /**
     * 广告加载成功回调
     */
    void onAdLoaded();

    /**
     * 广告加载失败回调
     *
     * @param args 广告参数信息
     */
    void onAdFailedToLoad(EventParams args);
}
