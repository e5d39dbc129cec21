package ads.max.rewarded;

import android.content.Context;
import android.os.SystemClock;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.applovin.sdk.AppLovinSdkSettings;

import java.util.List;

import app.ads.core2.AppMonitor;
import app.events.report.EventLogger;
import app.config.ConfigPairCache;
import analytics.event.EventInitializer;
import app.StringDecoder;

public final class AppLovinSdkInitializer extends EventInitializer {
    public static AppLovinSdkInitializer instance;
    public final Object lock = new Object();
    public static volatile boolean initialized = false;
    public static volatile boolean initializing = false;
    public static volatile boolean initializedWithAdUnitIds = false;

    static {
        StringDecoder.decode("");
    }

    public static synchronized AppLovinSdkInitializer getInstance() {
        AppLovinSdkInitializer appLovinSdkInitializer;
        synchronized (AppLovinSdkInitializer.class) {
            if (instance == null) {
                instance = new AppLovinSdkInitializer();
            }
            appLovinSdkInitializer = instance;
        }
        return appLovinSdkInitializer;
    }

    public final void initializeForAdUnit(String str) {
        synchronized (this.lock) {
            if (initializing || initialized) {
                return;
            }
            initializing = true;
        }
        List stringList = ConfigPairCache.getInstance().getStringList();
        if (stringList != null && stringList.contains(str) && initializedWithAdUnitIds) {
            initializing = false;
        } else {
            initializeWithAdUnitIds(AppMonitor.getContext(), null, null);
        }
    }

    public final void initializeWithAdUnitIds(Context context, final List<String> list, final EventInitializer.InitCallback2 initCallback2) {
        try {
            Context context2 = AppMonitor.getContext();
            AppLovinSdkSettings appLovinSdkSettings = new AppLovinSdkSettings(context2);
            appLovinSdkSettings.setVerboseLogging(false);
            appLovinSdkSettings.setMuted(ConfigPairCache.getInstance().isEnabled());
            if (list != null && list.size() > 0) {
                appLovinSdkSettings.setInitializationAdUnitIds(list);
            } else {
                appLovinSdkSettings.setInitializationAdUnitIds(null);
            }
            AppLovinSdk.getInstance(appLovinSdkSettings, context2).setMediationProvider(StringDecoder.decode(""));
            AppMonitor.getInstance().markResume(SystemClock.elapsedRealtime());
            final long elapsedRealtime = SystemClock.elapsedRealtime();
            EventLogger.InstanceHolder.instance.logEvent(AppMonitor.getInstance().sessionId, getAdapterVersion(), AppMonitor.getInstance().elapsedTime, elapsedRealtime - AppMonitor.getInstance().firstResumeTime);
            AppLovinSdk.initializeSdk(context, new AppLovinSdk.SdkInitializationListener() {
                @Override // com.applovin.sdk.AppLovinSdk.SdkInitializationListener
                public final void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
                    AppLovinSdkInitializer.this.handleSdkInitialized(elapsedRealtime, list, initCallback2, appLovinSdkConfiguration);
                }
            });
        } catch (Exception unused) {
        }
    }

    private void handleSdkInitialized(long j, List list, EventInitializer.InitCallback2 initCallback2, AppLovinSdkConfiguration appLovinSdkConfiguration) {
        long elapsedRealtime = SystemClock.elapsedRealtime() - j;
        EventLogger.InstanceHolder.instance.logRevenue(AppMonitor.getInstance().sessionId, getAdapterVersion(), elapsedRealtime, AppMonitor.getInstance().elapsedTime + elapsedRealtime);
        if (list != null && !list.isEmpty()) {
            initializedWithAdUnitIds = true;
        } else {
            initialized = true;
        }
        initializing = false;
        if (initCallback2 != null) {
            initCallback2.onSuccess();
        }
        AppMonitor.getInstance().notifySuccess();
    }

    @Override
    public final void initialize(Context context, final EventInitializer.InitCallback2 initCallback2) {
        synchronized (this.lock) {
            if (initialized) {
                if (initCallback2 != null) {
                    initCallback2.onSuccess();
                }
                return;
            } else if (initializing) {
                if (initCallback2 != null) {
                    initCallback2.onFailure(StringDecoder.decode(""));
                }
                return;
            }
            initializing = true;
        }
        initializeWithAdUnitIds(context, ConfigPairCache.getInstance().getStringList(), initCallback2);
    }

    public final String getSdkVersion() {
        return StringDecoder.decode("");
    }

    public final String getAdapterVersion() {
        return StringDecoder.decode("");
    }
}
