package app.ads.model.base;

import android.content.Context;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.analytics.config.AdEvent;
import app.analytics.config.AnalyticsConfigurator;
import app.cache.model2.KeyValueRecord;
import app.cache2.ActivityTracker;
import app.StringDecoder;
import app.text.helpers.StringHelper;

public abstract class AdLoader2 {
    static {
        StringDecoder.decode("");
    }

    public final Object lock = new Object();
    public final AtomicBoolean loading = new AtomicBoolean(false);
    public final AtomicBoolean loaded = new AtomicBoolean(false);
    public final List<LoadCallback> pendingCallbacks = StringHelper.newSyncList();
    public volatile KeyValueRecord requestConfig;
    public AdEvent record;

    public void load(Context activity, KeyValueRecord unit, LoadCallback callback) {
        this.requestConfig = unit;

        synchronized (lock) {
            if (!isAvailable(activity) && !loaded.get()) {
                if (loading.get()) {
                    // 已经在加载中，加入等待回调列表
                    pendingCallbacks.add(callback);
                } else {
                    // 开始加载
                    loading.set(true);
                    pendingCallbacks.add(callback);
                    // 记录请求
                    startRequestRecord();
                    // 开始加载广告
                    loadAd(activity, unit);
                }
            } else {
                // 广告已可用
                loaded.set(true);
                if (callback != null) {
                    callback.onLoaded();
                }
            }
        }
    }

    public String getAdUnitId() {
        return requestConfig == null ? "" : requestConfig.key;
    }

    public String getExtraInfo() {
        return "";
    }

    public final void startRequestRecord() {
        record = new AdEvent();
        record.timestamp = System.currentTimeMillis();
        record.format = getAdUnitId();
        record.sourceName = getAdFormat();
        if (requestConfig != null) {
            record.value = requestConfig.value;
        }
        record.placement = getExtraInfo();
        AnalyticsConfigurator.getInstance().logAppOpen(record);
    }

    public void load(LoadCallback callback) {
        if (ActivityTracker.byKey == null) {
            load(ActivityTracker.getAppContext(), null, callback);
        } else {
            load(ActivityTracker.getAppContext(), ActivityTracker.byKey.get(getAdSlot()), callback);
        }
    }

    public abstract boolean isAvailable(Context context);

    public abstract String getAdFormat();

    public abstract String getAdSlot();

    public abstract void loadAd(Context activity, KeyValueRecord config);

    public void onRequestInfo(LoadOptions options) {

    }

    public void onLoadFinished(boolean success, String msg) {
        record.status = (success ? AdEvent.AdStatus.SUCCESS : AdEvent.AdStatus.FAILURE).value;
        AnalyticsConfigurator.getInstance().logAppUpdate(record);

        loading.set(false);
        loaded.set(success);

        for (LoadCallback callback : pendingCallbacks) {
            if (callback != null) {
                if (success) {
                    callback.onLoaded();
                } else {
                    callback.onFailed(msg);
                }
            }
        }
        pendingCallbacks.clear();
    }

    public interface LoadOptions {
    }

    public interface LoadCallback {
        void onLoaded();

        void onFailed(String errorMessage);
    }
}
