/*
 * Static fields shared across the package: a cached SDK instance, a volatile initialization flag,
 * and text built by AppInfo.nibbleSwapToString from a byte array at class load.
 */
package analytics.payload;

import app.analytics2.AnalyticsSdk;
import app.device.info.AppInfo;

/**
 * Shared static state for the analytics SDK.
 */
public class ConfigHolder {

    public static AnalyticsSdk.Instance cachedInstance;
    public static volatile boolean initialized;

    public static final String decodedText = AppInfo.nibbleSwapToString(
            new byte[]{116, -10, -10, 118, -58, 86, 2, 20, 70, 55});
}
