package ad.cache;

import android.os.SystemClock;
import android.text.TextUtils;

import app.ads.core2.ResourceLookup;
import app.config.ConfigPairCache;
import analytics.event.EventTypes;
import analytics.event.TrackerWrapper;
import app.image.ReflectionLoader;
import app.ads.core.session.DeviceInfo;
import app.StringDecoder;

import java.util.HashMap;

/**
 * 广告加载器抽象基类
 * <p>
 * 负责广告的加载操作
 * <p>
 * 子类需实现 {@link #buildTask(RequestParams)} 方法以使用不同的 {@link LoadTask}
 *
 * @param <T> 请求参数类型
 */
public abstract class AbstractLoader<T extends RequestParams> {

    /** 缓存标识 */
    public String cacheKey;

    /** 广告位标识 */
    public String placementId;

    /** 同步锁对象 */
    public final Object lock;

    /** 加载器名称 */
    public String name;

    /**
     * 构造函数
     *
     * @param name 加载器名称
     */
    public AbstractLoader(String name) {
        this.name = name;
        this.lock = new Object();
    }

    /** 缓存的请求对象 */
    public TrackerWrapper cachedRequest;

    /**
     * 从缓存中取出广告条目
     *
     * @return 缓存的条目对象，如果不存在则返回 null
     */
    public TrackerWrapper getCacheEntry() {
        if (cachedRequest == null) {
            // 使用全局 CacheManager 单例，通过 cacheKey 取出
            cachedRequest = CacheManager.getInstance().take(cacheKey);
        }
        return cachedRequest;
    }

    /**
     * 获取缓存的请求信息对象
     *
     * @return 请求信息对象，如果不存在则返回 null
     */
    public DeviceInfo getRequestInfo() {
        if (cachedRequest != null) {
            return cachedRequest.tracker.deviceInfo;
        }
        return null;
    }

    /**
     * 检查缓存是否有效
     * <p>
     * 判断条件：缓存条目及其 tracker 存在且 tracker 可用
     *
     * @return 如果缓存有效返回 true，否则返回 false
     */
    public boolean isCacheValid() {
        return cachedRequest != null
                && cachedRequest.tracker != null
                && cachedRequest.tracker.isEnabled();
    }

    /**
     * 加载广告，并调用配置的 SDK 加载广告
     *
     * @param args 广告参数
     */
    public void load(T args) {
        cacheKey = args.placementId;
        LoadTask callback = buildTask(args);
        callback.cacheKey = name;
        callback.placementId = args.placementId;
        String sdkName = null;
        String sdkIdentifier = null;
        // 通过 ConfigPairCache 获取 SDK 配置
        sdkName = ConfigPairCache.getInstance().getFirst(callback.cacheKey);
        callback.adLoader = ReflectionLoader.loadPlugin(TextUtils.isEmpty(sdkName) ? null : ResourceLookup.lookupName(sdkName));
        if (callback.adLoader == null) {
            callback.fail(EventTypes.createWithValues(StringDecoder.PreferenceKey(""), "", ""));
            callback.getCategory();
            return;
        }
        callback.adLoader.deviceInfo.uniqueId = callback.cacheKey;    // 加载器名称
        callback.adLoader.deviceInfo.fallbackId = callback.placementId;    // 广告位 ID
        SystemClock.elapsedRealtime();
        // 通过 ConfigPairCache 获取 SDK Unit ID
        sdkIdentifier = ConfigPairCache.getInstance().getSecond(callback.cacheKey);
        // 填充 SDK Unit ID 到 DeviceInfo
        callback.adLoader.deviceInfo.installReferrer = sdkIdentifier;
        // 构建请求参数：传递 SDK Unit ID + 业务方额外参数
        HashMap<String, Object> params = new HashMap<>();
        params.put(StringDecoder.PreferenceKey(""), sdkIdentifier);
        params.putAll(args.extras);
        callback.adLoader.observer = new LoadCallback(callback);
        callback.adLoader.fillParams(params);
    }

    /**
     * 构建 {@link LoadTask}
     * <p>
     * 子类需实现此方法以使用不同的 {@link LoadTask}
     *
     * @param args 请求参数
     * @return {@link LoadTask} 实例
     */
    public abstract LoadTask buildTask(final T args);
}
