package ads.mediation.admob.info;

import android.content.Context;
import android.os.SystemClock;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import analytics.event.EventInitializer;
import app.ads.core2.AppMonitor;
import app.config.ConfigPairCache;
import app.events.report.EventLogger;
import app.StringDecoder;

public final class MobileAdsInitializer extends EventInitializer {

    public static MobileAdsInitializer instance;
    public boolean initializing;
    public boolean initialized;
    public InitCallback2 callback;

    static {
        // decoded once at class load; the result is not kept
        StringDecoder.PreferenceKey("");
    }

    public static synchronized MobileAdsInitializer getInstance() {
        if (instance == null) instance = new MobileAdsInitializer();
        return instance;
    }

    @Override
    public final void initialize(Context ctx, InitCallback2 callback) {
        if (callback != null) this.callback = callback;

        if (this.initialized) {
            if (this.callback != null) {
                this.callback.onSuccess();
                this.callback = null;
            }
            return;
        }

        if (this.initializing) {
            if (this.callback != null) this.callback.onFailure(StringDecoder.PreferenceKey(""));
            return;
        }

        this.initializing = true;
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().build());

        AppMonitor.getInstance().markResume(SystemClock.elapsedRealtime());
        final long t0 = SystemClock.elapsedRealtime();
        EventLogger.InstanceHolder.instance.logEvent(AppMonitor.getInstance().sessionId, StringDecoder.PreferenceKey(""), AppMonitor.getInstance().elapsedTime, t0 - AppMonitor.getInstance().firstResumeTime);

        AppMonitor.getInstance().runOnMainThread(() -> {
            MobileAds.initialize(ctx, initStatus -> {
                initializing = false;
                initialized = true;
                final long t1 = SystemClock.elapsedRealtime();
                final long iSdk = t1 - t0;
                EventLogger.InstanceHolder.instance.logRevenue(AppMonitor.getInstance().sessionId, StringDecoder.PreferenceKey(""), iSdk, AppMonitor.getInstance().elapsedTime + iSdk);
                MobileAds.setAppMuted(ConfigPairCache.getInstance().isEnabled());
                if (this.callback != null) {
                    this.callback.onSuccess();
                    this.callback = null;
                }
            });
        });
    }
}
