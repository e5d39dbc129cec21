package app.config;

import android.content.Context;
import android.content.SharedPreferences;

import app.cache.async.AppContext;

/**
 * The ad layer's settings, kept in SharedPreferences: ads on/off (all, per format, per unit), reload after
 * close, the image scale limit, the JSON the remote config hands down, the mediation mode and SDK token.
 */
public final class AdSettings {
    private static final String PREFS = "ad_settings";
    private static volatile AdSettings instance;

    /** The mediation the ad init starts; alias is its key in the adapter map. */
    public enum Mode {
        PRIMARY("adm"), SECONDARY("max"), TERTIARY("gam"), DEFAULT("adm");

        public final String alias;

        Mode(String alias) {
            this.alias = alias;
        }
    }

    private final SharedPreferences prefs;
    public volatile boolean enabled;
    public volatile boolean interEnabled;
    public volatile boolean rewardEnabled;
    public volatile boolean splashEnabled;
    public volatile boolean bannerEnabled;
    public volatile boolean loadable;
    public volatile boolean reloadAfterClose;
    public volatile float scale;
    public volatile String unitConfigJson;
    public volatile String configJson;
    public volatile String json;
    public volatile String token;
    public volatile String mode;
    public volatile String platform;
    public volatile String firstKey;
    public volatile String firstValue;

    private AdSettings(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        reload();
    }

    public static AdSettings forContext(Context context) {
        if (instance == null) {
            synchronized (AdSettings.class) {
                if (instance == null) instance = new AdSettings(context);
            }
        }
        return instance;
    }

    public static AdSettings getInstance() {
        return forContext(AppContext.get());
    }

    public static AdSettings getSettings() {
        return getInstance();
    }

    /** Reads every setting again from the preferences. */
    public void reload() {
        enabled = prefs.getBoolean("enabled", true);
        interEnabled = prefs.getBoolean("inter_enabled", true);
        rewardEnabled = prefs.getBoolean("reward_enabled", true);
        splashEnabled = prefs.getBoolean("splash_enabled", true);
        bannerEnabled = prefs.getBoolean("banner_enabled", true);
        loadable = prefs.getBoolean("loadable", true);
        reloadAfterClose = prefs.getBoolean("reload_after_close", true);
        scale = prefs.getFloat("scale", 1f);
        unitConfigJson = prefs.getString("unit_config", "{}");
        configJson = prefs.getString("config", "{}");
        json = prefs.getString("json", "{}");
        token = prefs.getString("token", "");
        platform = prefs.getString("platform", "");
        firstKey = prefs.getString("first_key", "");
        firstValue = prefs.getString("first_value", "");
        loadPreferences();
    }

    /** Reads the mediation mode. */
    public void loadPreferences() {
        mode = prefs.getString("mode", "");
    }

    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public void setEnabled(boolean on) {
        enabled = on;
        prefs.edit().putBoolean("enabled", on).apply();
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** Whether the given ad unit may show; every unit may unless switched off. */
    public boolean isEnabled(String unitId) {
        return prefs.getBoolean("unit_" + unitId, true);
    }

    public boolean isDebugMode() {
        return prefs.getBoolean("debug", false);
    }

    public boolean hasViewBinder() {
        return prefs.getBoolean("view_binder", true);
    }

    public boolean allowsEmptyAdView() {
        return prefs.getBoolean("empty_ad_view", false);
    }

    /** Suffix of the remote-config keys the ad layer reads. */
    public String getKeySuffix() {
        return prefs.getString("key_suffix", "");
    }
}
