package ad.cache;

import analytics.event.EventParams;
import analytics.event.TrackerWrapper;

/**
 * 缓存监听器
 * <p>
 * 提供广告加载和缓存生命周期的回调方法接口
 */
public interface CacheListener {

    /**
     * 加载错误回调
     *
     * @param args 加载参数，包含错误信息
     */
    void onError(EventParams args);

    /**
     * 加载开始回调
     *
     * @param info 广告信息包装器
     */
    void onLoadStart(TrackerWrapper info);

    /**
     * 加载完成回调
     *
     * @param info 广告信息包装器
     */
    void onLoadComplete(TrackerWrapper info);

    /**
     * 缓存命中回调
     *
     * @param info 广告信息包装器
     */
    void onCacheHit(TrackerWrapper info);

    /**
     * 可展示回调
     *
     * @param info 广告信息包装器
     */
    void onReady(TrackerWrapper info);

    /**
     * 过期回调
     *
     * @param context 广告信息包装器
     */
    void onExpired(TrackerWrapper context);

    /**
     * 移除回调
     *
     * @param context 广告信息包装器
     */
    void onRemoved(TrackerWrapper context);
}
