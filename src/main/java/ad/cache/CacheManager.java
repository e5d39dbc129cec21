package ad.cache;

import android.text.TextUtils;

import analytics.event.EventTask;
import analytics.event.EventTracker;
import analytics.event.TrackerWrapper;
import app.StringDecoder;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 广告缓存管理器
 * <p>
 * 管理广告缓存条目，支持存取操作
 */
public final class CacheManager {

    public static CacheManager instance;

    /**
     * 缓存存储空间
     */
    public final ConcurrentHashMap<String, TrackerWrapper> entries;

    static {
        StringDecoder.PreferenceKey("");
    }

    public CacheManager() {
        entries = new ConcurrentHashMap<>();
    }

    /**
     * 获取 CacheManager 单例
     *
     * @return CacheManager 实例
     */
    public static synchronized CacheManager getInstance() {
        if (instance == null) {
            instance = new CacheManager();
        }
        return instance;
    }

    /**
     * 移除指定缓存条目
     *
     * @param cacheKey 缓存 Key
     */
    public final void remove(String cacheKey) {
        synchronized (this) {
            if (!TextUtils.isEmpty(cacheKey)) {
                entries.remove(cacheKey);
            }
        }
    }

    /**
     * 存入缓存
     *
     * @param cacheKey 缓存 Key
     * @param adLoader 广告 Loader 对象
     * @param task     事件任务实例
     */
    public final void put(String cacheKey, EventTracker adLoader, EventTask task) {
        if (TextUtils.isEmpty(cacheKey)) {
            return;
        }

        if (adLoader == null && task == null) {
            return;
        }

        TrackerWrapper cache = entries.get(cacheKey);
        boolean needRemove = (cache != null);

        if (needRemove) {
            remove(cacheKey);
        }

        synchronized (this) {
            if (cache == null) {
                cache = new TrackerWrapper();
            }

            if (adLoader != null) {
                cache.tracker = adLoader;
            }

            if (task != null) {
                cache.task = task;
            }

            entries.put(cacheKey, cache);
        }
    }

    /**
     * 取出并移除缓存
     *
     * @param cacheKey 缓存 Key
     * @return 缓存对象，不存在返回 null
     */
    public final TrackerWrapper take(String cacheKey) {
        synchronized (this) {
            if (TextUtils.isEmpty(cacheKey)) {
                return null;
            }

            return entries.remove(cacheKey);
        }
    }
}
