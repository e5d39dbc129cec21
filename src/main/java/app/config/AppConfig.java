package app.config;

import android.content.Context;

import app.StringDecoder;

public final class AppConfig extends RemoteConfigReader {

    public static volatile AppConfig instance = null;
    public static final String tag;

    static {
        StringDecoder.decode("");
        tag = StringDecoder.decode("");
    }

    public static AppConfig getInstance(Context context) {
        if (instance == null) {
            synchronized (AppConfig.class) {
                if (instance == null) {
                    context = context.getApplicationContext();
                    instance = new AppConfig();
                }
            }
        }
        return instance;
    }
}
