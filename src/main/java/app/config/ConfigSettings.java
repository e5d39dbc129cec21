package app.config;

import android.content.Context;

public final class ConfigSettings extends RemoteConfigReader {
    public static volatile ConfigSettings instance = null;

    public static ConfigSettings getInstance(Context context) {
        if (instance == null) {
            synchronized (ConfigSettings.class) {
                if (instance == null) {
                    context.getApplicationContext();
                    ConfigSettings.instance = new ConfigSettings();
                }
            }
        }
        return ConfigSettings.instance;
    }
}
