package ad.cache;

import android.os.SystemClock;

import app.ads.banner.view.ImpressionTracker;
import analytics.event.EventSink;
import analytics.event.EventTask;
import analytics.event.EventTypes;
import app.ads.core.session.DeviceInfo;
import app.StringDecoder;

/**
 * 加载状态回调
 * <p>
 * 处理广告 SDK 的加载成功、失败回调
 */
public class LoadCallback implements EventSink {

    /** 关联的加载任务 */
    public final LoadTask task;

    /**
     * 构造函数
     *
     * @param task 加载任务
     */
    public LoadCallback(LoadTask task) {
        this.task = task;
    }

    /**
     * 广告加载成功回调
     * <p>
     * 存入全局缓存，记录完成时间，关联会话信息，回调任务
     *
     * @param adTracking 加载得到的事件任务
     */
    @Override
    public void onLoaded(EventTask adTracking) {
        // 存入全局缓存
        CacheManager.getInstance().put(this.task.placementId, this.task.adLoader, adTracking);
        this.task.adLoader.deviceInfo.firstSeenMillis = SystemClock.elapsedRealtime();
        if (adTracking != null) {
            DeviceInfo requestInfo = this.task.adLoader.deviceInfo;
            ((ImpressionTracker) adTracking).pendingSession = requestInfo;
        }
        this.task.start();
        this.task.getCategory();
    }

    /**
     * 广告加载失败回调
     *
     * @param errorCode   SDK 错误码
     * @param httpMessage 错误消息
     */
    @Override
    public void onError(String errorCode, String httpMessage) {
        this.task.adLoader.deviceInfo.firstSeenMillis = SystemClock.elapsedRealtime();
        this.task.fail(EventTypes.createWithValues(StringDecoder.PreferenceKey(""), errorCode, httpMessage));
        this.task.getCategory();
    }

}
