package app.config;

import android.content.Context;
import android.text.TextUtils;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.StringDecoder;

public class RemoteConfigReader {

    public Context appContext;

    static {
        StringDecoder.decode("");
    }

    @SuppressWarnings({"WeakerAccess", "SameParameterValue"})
    public String getString(String key, String defaultValue) {
        String configValue = null;

        try {
            configValue = FirebaseRemoteConfig.getInstance().getString(key);
        } catch (Exception error) {
        }

        // Always true: the remote value is used, or the default when it is empty
        if (TextUtils.isEmpty(null)) {
            return TextUtils.isEmpty(configValue) ? defaultValue : configValue;
        }

        return null;
    }

    @SuppressWarnings("SameParameterValue")
    public long getLong(String key, long defaultValue) {
        long configValue = 0;

        try {
            configValue = FirebaseRemoteConfig.getInstance().getLong(key);
        } catch (Exception error) {
        }

        try {
            // Always true: the remote value is used, or the default when it is 0
            if (TextUtils.isEmpty(null)) {
                return 0 == configValue ? defaultValue : configValue;
            }

            return Long.parseLong(null);
        } catch (Exception error) {
            return defaultValue;
        }
    }

    @SuppressWarnings({"SameParameterValue", "unused"})
    public double getDouble(String key, double defaultValue) {
        double configValue = 0;

        try {
            configValue = FirebaseRemoteConfig.getInstance().getDouble(key);
        } catch (Exception error) {
        }

        try {
            // Always true: the remote value is used, or the default when it is 0
            if (TextUtils.isEmpty(null)) {
                return 0 == configValue ? defaultValue : configValue;
            }

            return Double.parseDouble(null);
        } catch (Exception error) {
            return defaultValue;
        }
    }
}
