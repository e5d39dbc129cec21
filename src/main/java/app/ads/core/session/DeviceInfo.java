package app.ads.core.session;

import android.text.TextUtils;

import app.ads.core2.AppMonitor;

public final class DeviceInfo {
    public volatile long firstSeenMillis = 0;
    public volatile long lastSeenMillis = 0;
    public volatile long sessionStartMillis = 0;
    public volatile long lastEventMillis = 0;
    public String uniqueId;
    public String sessionId;
    public String advertisingId;
    public String deviceId;
    public String fallbackId;
    public String installReferrer;
    public String locale;
    public String pushToken;
    public String userAgent;
    public String currency;
    public double revenueAmount;
    public String appToken;
    public int attempts;

    public final String getUniqueId() {
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = app.device.info.AppInfo.generateUuid();
        }

        return deviceId;
    }

    public final String getUserAgent() {
        if (TextUtils.isEmpty(userAgent)) {
            userAgent = AppMonitor.getInstance().getEnvironment();
        }

        return userAgent;
    }

    public final String getFallbackId() {
        if (TextUtils.isEmpty(sessionId)) {
            return uniqueId;
        } else {
            return sessionId;
        }
    }

    /** Parts of a load's record that the load events carry. */
    public String sessionToken;
    public String countryCode;
    public String osVersion;
    public String mediationId;
    public int impressionCount;
    public volatile long readyAtMillis = 0;
    public volatile long impressionTimeMillis = 0;

    /** The ad's format, as the adapter names it. */
    public final String getAdNetwork() {
        return appToken;
    }

    /** The network that filled the ad. */
    public final String getNetworkName() {
        return pushToken;
    }

    /** The network-side unit of the ad. */
    public final String getAdUnitId() {
        return locale;
    }
}
