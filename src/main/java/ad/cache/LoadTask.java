package ad.cache;

import android.annotation.SuppressLint;

import analytics.event.EventParams;
import analytics.event.EventTracker;
import app.StringDecoder;

/**
 * 加载任务类
 * <p>
 * 保存加载器名称、广告位 ID 与广告 Loader 对象
 */
@SuppressLint("LongLogTag")
public abstract class LoadTask {

    /** 缓存 Key */
    public volatile String cacheKey;

    /** 广告位 ID */
    public volatile String placementId;

    /** 广告 Loader 对象 */
    public volatile EventTracker adLoader;

    static {
        StringDecoder.PreferenceKey("");
    }

    public abstract void start();

    public abstract void fail(EventParams args);

    public abstract void getCategory();
}
