/*
 * Groups the device, app and config values from which ReportRequest builds its header and envelope
 * FlatBuffers. Each nested class only stores its constructor arguments, with some fields fixed to
 * null.
 */
package analytics.payload;

import java.util.List;

public class Report {
    public DeviceInfo device;
    public AppInfo app;
    public ConfigInfo config;

    public Report(DeviceInfo deviceInfo, AppInfo appInfo, ConfigInfo configInfo) {
        this.device = deviceInfo;
        this.app = appInfo;
        this.config = configInfo;
    }

    public static class DeviceInfo {
        /**
         * carrier and model are always null, so addStringOffset gives them offset 0 and they stay
         * absent from the encoded tables.
         */
        public final String carrier = null;
        public final String model = null;
        public final byte platform;
        public final byte osType;
        public final String locale;
        public final short timezoneOffset;
        public final int width;
        public final int height;
        public final String osVersion;
        public final boolean isEmulator;
        public final boolean rooted;
        public final boolean isTablet;
        public final String countryCode;

        /**
         * Argument order differs from field order; osVersion is always set to null here.
         */
        public DeviceInfo(boolean rooted, byte platform, byte osType, String locale, String countryCode, short timezoneOffset, int width, int height, boolean isTablet, boolean isEmulator) {
            this.rooted = rooted;
            this.platform = platform;
            this.osType = osType;
            this.osVersion = null;
            this.locale = locale;
            this.countryCode = countryCode;
            this.timezoneOffset = timezoneOffset;
            this.width = width;
            this.height = height;
            this.isTablet = isTablet;
            this.isEmulator = isEmulator;
        }
    }

    public static class AppInfo {
        public final String appId;
        public final String appKey;
        public final String channel;
        public final String installer;
        public final long firstInstallTime;
        public final long lastUpdateTime;
        public final int versionCode;
        public final short flags;
        public final String extra;
        public final List<String> tags;
        public final String buildId;
        public final String buildType;
        public final String buildTag;

        /**
         * The third string argument becomes channel, and ReportRequest.buildHeader passes the
         * version name there; extra is always null, and the feature argument is stored as
         * buildTag.
         */
        public AppInfo(String appId, String appKey, int versionCode, String channel, String installer, long firstInstallTime, long lastUpdateTime, short flags,
                       List<String> Tags, String buildId, String buildType, String feature) {
            this.appId = appId;
            this.appKey = appKey;
            this.channel = channel;
            this.extra = null;
            this.versionCode = versionCode;
            this.installer = installer;
            this.firstInstallTime = firstInstallTime;
            this.lastUpdateTime = lastUpdateTime;
            this.flags = flags;
            this.tags = Tags;
            this.buildId = buildId;
            this.buildType = buildType;
            this.buildTag = feature;
        }
    }

    public static class ConfigInfo {

        public boolean enabled;
        public boolean verbose;
        public int level;


        /**
         * The arguments are stored under other names: rooted becomes enabled, isTablet becomes
         * verbose and sampling becomes level.
         */
        public ConfigInfo(boolean rooted, boolean isTablet, int sampling) {
            this.enabled = rooted;
            this.verbose = isTablet;
            this.level = sampling;
        }
    }
}
