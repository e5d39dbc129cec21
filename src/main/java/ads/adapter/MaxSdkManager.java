package ads.adapter;

import android.content.Context;
import android.os.SystemClock;

import analytics.event.EventInitializer;
import app.ads.core2.AppMonitor;
import app.ads.model.AdTaskCallbacks;
import app.cache2.ActivityTracker;
import app.callback2.SdkInitializer;
import app.config.ConfigPairCache;
import app.config.RemoteConfigReader;
import app.events.report.EventLogger;
import app.StringDecoder;

public final class MaxSdkManager extends EventInitializer {
    static {
        StringDecoder.PreferenceKey("");
    }

    public static MaxSdkManager instance;

    public static volatile boolean initialized;
    public static volatile boolean initializing;

    public final Object lock = new Object();

    public static synchronized MaxSdkManager getInstance() {
        if (instance == null) {
            instance = new MaxSdkManager();
        }
        return instance;
    }

    public final String getSdkName() {
        return StringDecoder.PreferenceKey("");
    }

    public final String getSdkVersion() {
        return StringDecoder.PreferenceKey("");
    }

    @Override
    public final void initialize(Context context, EventInitializer.Callback callback) {
        synchronized (lock) {
            if (initialized) {
                if (callback != null)
                    callback.onSuccess();
                return;
            }
            if (initializing) {
                if (callback != null)
                    callback.onFailure(StringDecoder.PreferenceKey(""));
                return;
            }
            initializing = true;
        }

        AdTaskCallbacks.Config config = new AdTaskCallbacks.Config();
        config.listener = new InitCallback2(this);
        RemoteConfigReader reader = ConfigPairCache.getInstance();
        config.remoteValue = reader.getString(StringDecoder.PreferenceKey(""), "");
        if (ActivityTracker.storage != null) {
            config.sessionId = ActivityTracker.storage.config.sessionId;
            config.retryCount = ActivityTracker.storage.config.retryCount;
            config.timeoutMs = ActivityTracker.storage.config.timeoutMs;
            config.adUnitList = ActivityTracker.storage.config.adUnitList;
            config.bidder = ActivityTracker.storage.config.bidder;
            config.extras = ActivityTracker.storage.config.extras;
            config.remoteConfig = ActivityTracker.storage.config.remoteConfig;
        }
        SdkInitializer.getInstance();
        ActivityTracker.storage = new AdTaskCallbacks(config, null);
        AppMonitor.getInstance().markResume(SystemClock.elapsedRealtime());

        long startTime = SystemClock.elapsedRealtime();
        EventLogger.InstanceHolder.instance.logEvent(
                AppMonitor.getInstance().sessionId,
                getSdkName(),
                AppMonitor.getInstance().elapsedTime,
                startTime - AppMonitor.getInstance().firstResumeTime
        );

        AppMonitor.getInstance()
                .runOnMainThread(() -> SdkInitializer.getInstance().initialize(
                        AppMonitor.getInstance().getCurrentActivity() == null
                                ? AppMonitor.getContext()
                                : AppMonitor.getInstance().getCurrentActivity(),
                        new InitFailureHandler(this, startTime, callback),
                        ConfigPairCache.getInstance().getStringList()));
    }
}
