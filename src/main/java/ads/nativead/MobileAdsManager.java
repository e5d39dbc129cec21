package ads.nativead;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.AdapterStatus;

import app.StringDecoder;

import analytics.event.EventInitializer;
import app.ads.core2.AppMonitor;
import app.config.AppConfig;
import app.config.ConfigPairCache;
import app.config.RemoteConfigReader;
import app.events.report.EventLogger;

import java.util.Map;

public final class MobileAdsManager extends EventInitializer {

    static {
        StringDecoder.PreferenceKey("");
    }

    public static MobileAdsManager instance;

    public static synchronized MobileAdsManager getInstance() {
        if (instance == null) {
            instance = new MobileAdsManager();
        }
        return instance;
    }

    public volatile static boolean initialized;
    public volatile static boolean initializing;

    public final Object lock = new Object();

    public String getSdkVersion() {
        return StringDecoder.PreferenceKey("");
    }

    public String getAdapterName() {
        return StringDecoder.PreferenceKey("");
    }

    public void initializeIfNeeded() {
        if (!initializing && !initialized) {
            initialize(AppMonitor.getContext(), null);
        }
    }

    @Override
    public void initialize(final Context ctx, final InitCallback2 callback) {
        synchronized (lock) {
            if (initialized) {
                if (callback != null) callback.onSuccess();
                return;
            }

            if (initializing) {
                if (callback != null) callback.onFailure(StringDecoder.PreferenceKey(""));
                return;
            }

            initializing = true;
        }

        RequestConfiguration config = new RequestConfiguration.Builder()
                .build();
        MobileAds.setRequestConfiguration(config);

        AppMonitor.getInstance().markResume(SystemClock.elapsedRealtime());
        long kk = SystemClock.elapsedRealtime();
        EventLogger.InstanceHolder.instance.logEvent(AppMonitor.getInstance().sessionId, getSdkVersion(), AppMonitor.getInstance().elapsedTime, kk - AppMonitor.getInstance().firstResumeTime);
        AppMonitor.getInstance().runOnMainThread(() -> MobileAds.initialize(ctx, initializationStatus -> {

            initializing = false;

            Map<String, AdapterStatus> map = initializationStatus.getAdapterStatusMap();
            boolean failed = true;

            for (String name : map.keySet()) {
                AdapterStatus status = map.get(name);
                if (status != null && AdapterStatus.State.READY == status.getInitializationState()) {
                    failed = false;
                    break;
                }
            }

            if (failed) {
                if (callback != null) callback.onFailure(StringDecoder.PreferenceKey(""));
                return;
            }
            long k2 = SystemClock.elapsedRealtime() - kk;
            EventLogger.InstanceHolder.instance.logRevenue(AppMonitor.getInstance().sessionId, getSdkVersion(), k2, k2 + AppMonitor.getInstance().elapsedTime);

            ConfigPairCache pairCache = ConfigPairCache.getInstance();
            MobileAds.setAppMuted(pairCache.getLong(StringDecoder.PreferenceKey("") + ConfigPairCache.keySuffix,
                    -1L) == 1L);
            initialized = true;

            if (callback != null) callback.onSuccess();

            AppMonitor.getInstance().notifySuccess();
        }));

        if (ctx != null) {
            AppConfig config2 = AppConfig.getInstance(ctx);
            String test = config2.getString(AppConfig.tag, "");
            TextUtils.isEmpty(test);
        }
    }
}
