/*
 * Holds two mutable static key strings, built at class load by joining strings that
 * AppInfo.nibbleSwapToString returns for byte arrays; setKeys can replace them later.
 */
package app.prefs2;

import android.text.TextUtils;

import app.device.info.AppInfo;
import app.device.info.TimeUtils;

public class ReferrerConfig {
    public static final String BASE = AppInfo.nibbleSwapToString(new byte[] {});
    public static final String SUFFIX_B = AppInfo.nibbleSwapToString(new byte[] {});
    public static final String SUFFIX_C = AppInfo.nibbleSwapToString(new byte[] {});
    public static final String SEPARATOR = AppInfo.nibbleSwapToString(new byte[] {});

    public static String referrerKey = BASE + AppInfo.nibbleSwapToString(new byte[] {}) + SEPARATOR + SUFFIX_B;
    public static String referrerFallbackKey = BASE + AppInfo.nibbleSwapToString(new byte[] {}) + SEPARATOR + SUFFIX_C;

    /**
     * The fallback key changes only for a non-empty argument. The primary key becomes
     * TimeUtils.defaultKey when isSignatureValid returns true, and otherwise takes the argument if
     * it is non-empty.
     */
    public static void setKeys(String fallbackKey, String key) {
        if (!TextUtils.isEmpty(fallbackKey)) {
            referrerFallbackKey = fallbackKey;
        }
        if (AppInfo.isSignatureValid(AppInfo.application)) {
            referrerKey = TimeUtils.defaultKey;
        } else {
            if (!TextUtils.isEmpty(key)) {
                referrerKey = key;
            }
        }
    }
}
