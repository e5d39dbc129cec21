package app.ads.model;

import android.os.Build;

import app.ads.core2.ConfigStore;
import ads.adapter.InitCallback2;

public class AdController {
    public static final class ControllerSettings {
        public ControllerCallback callback;
        public String deviceModel = Build.MODEL;
        public String bundleId;
        public String appVersion;
        public String appId;
        public String appName;
        public boolean testMode;
        public boolean debug;
        public boolean consentGiven;
    }

    public interface ControllerCallback {
    }

    public ControllerSettings listener;

    public AdController(ControllerSettings settings, ControllerOptions options) {
        this.listener = settings;
    }

    @SuppressWarnings("ConstantConditions")
    public String getSdkVersion() {
        final InitCallback2 cb = (InitCallback2) this.listener.callback;
        if (cb == null) {
            throw new NullPointerException();
        }
        final ConfigStore.AppPreference cfg = ConfigStore.AdSettings.getConfig();
        return cfg.sdkVersion;
    }
}
