package ad.events;

import android.os.SystemClock;

import app.events.report.EventLogger;
import app.ads.core.session.DeviceInfo;
import app.StringDecoder;

/**
 * 广告数据封装对象
 * <p>
 * 由 {@link Builder} 填充字段后构建，并交给 {@link EventListener} 上报
 */
public final class LoadEvent {

    /** 应用版本号 */
    public String appVersion;
    public String sdkVersion;
    /** 国家代码 */
    public String countryCode;

    /** 操作系统版本 */
    public String osVersion;

    /** 请求唯一标识 */
    public String requestId;
    /** 广告单元 ID */
    public String adUnitId;
    /** 广告尺寸 */
    public String adSize;

    /** 会话 ID */
    public String sessionId;

    /** 广告网络名称 */
    public String adNetwork;
    /** 网络详细名称 */
    public String networkName;
    /** 中介平台 ID */
    public String mediationId;
    /** 响应码/状态码 */
    public int responseCode;
    /** 响应消息 */
    public String responseMessage;
    /** 响应体 */
    public String responseBody;

    /** 广告类型 */
    public String adType;
    /** 广告位标识 */
    public String placement;
    /** 广告收益 */
    public double revenue;
    /** 货币类型 */
    public String currency;
    /** 耗时（毫秒） */
    public long durationMillis;
    /** 加载次数 */
    public int loadCount;
    /** 展示次数 */
    public int impressionCount;

    /**
     * 从 Builder 构建对象
     */
    /** Id of the load the event belongs to. */
    public String eventId;

    public LoadEvent(Builder b) {
        this.eventId = b.requestId;
        this.requestId = b.requestId;
        this.adUnitId = b.adUnitId;
        this.adType = b.adType;
        this.adNetwork = b.adNetwork;
        this.placement = b.placement;
        this.sessionId = b.sessionId;
        this.mediationId = b.mediationId;
        this.durationMillis = b.revenue;
        this.loadCount = b.impressionCount;
        this.responseBody = b.responseBody;
        this.responseCode = b.responseCode;
        this.responseMessage = b.responseMessage;
        this.networkName = b.networkName;
        this.adSize = b.adSize;
        this.appVersion = b.appVersion;
        this.sdkVersion = b.sdkVersion;
        this.countryCode = b.countryCode;
        this.osVersion = b.osVersion;
        this.revenue = b.currency;
        this.currency = b.loadCount;
        this.impressionCount = b.durationMillis;
    }

    /**
     * LoadEvent 构建器
     */
    public static class Builder {
        /** 应用版本号 */
        public String appVersion;
        public String sdkVersion;
        /** 国家代码 */
        public String countryCode;

        /** 操作系统版本 */
        public String osVersion;

        /** 请求唯一标识 */
        public String requestId;
        /** 广告单元 ID */
        public String adUnitId;
        /** 广告尺寸 */
        public String adSize;

        /** 会话 ID */
        public String sessionId;

        /** 广告网络名称 */
        public String adNetwork;
        /** 网络详细名称 */
        public String networkName;
        /** 中介平台 ID */
        public String mediationId;
        /** 响应码/状态码 */
        public int responseCode;
        /** 响应消息 */
        public String responseMessage;
        /** 响应体 */
        public String responseBody;

        /** 广告类型 */
        public String adType;
        /** 广告位标识 */
        public String placement;
        /** 广告收益 */
        public double currency;
        /** 货币类型 */
        public String loadCount;
        /** 展示次数 */
        public int durationMillis;
        /** 加载次数 */
        public int impressionCount;
        /** 耗时（毫秒） */
        public long revenue;

        /** Parts of a request's record that trackers and reporters fill in. */
        public String fallbackId;
        public String uniqueId;
        public String installReferrer;
        public String appToken;
        public String userAgent;
        public String adSource;
        public String environment;
        public long duration;
        public int status;
        public String message;
        public int code;
        public String reason;
        public String pushToken;
        public String locale;
        public String action;
        public String unitId;
        public String platform;

        /**
         * 填充字段并通过 {@link EventListener#logStart} 上报
         */
        public void recordSuccess(final DeviceInfo info) {
            this.requestId = info.fallbackId;
            this.adType = info.uniqueId;
            this.adNetwork = info.getAdNetwork();
            this.placement = info.installReferrer;
            this.sessionId = info.sessionToken;
            // 计算耗时
            this.revenue = SystemClock.elapsedRealtime() - info.lastSeenMillis;
            this.networkName = info.getNetworkName();
            this.adUnitId = info.getAdUnitId();
            this.countryCode = info.countryCode;
            this.osVersion = info.osVersion;
            this.loadCount = info.currency;
            this.currency = info.revenueAmount;
            this.durationMillis = info.impressionCount;
            // 分发事件
            LoadEvent event = new LoadEvent(this);
            EventLogger.InstanceHolder.instance.delegate.logStart(event);
        }

        /**
         * 填充字段并通过 {@link EventListener#logFailure} 上报
         */
        public void recordStart(final DeviceInfo info) {
            this.requestId = info.fallbackId;
            this.adType = info.uniqueId;
            this.adNetwork = info.getAdNetwork();
            this.placement = info.installReferrer;
            this.sessionId = info.sessionToken;
            // 计算耗时
            this.revenue = SystemClock.elapsedRealtime() - info.lastSeenMillis;
            this.networkName = info.getNetworkName();
            this.adUnitId = info.getAdUnitId();
            this.countryCode = info.countryCode;
            this.osVersion = info.osVersion;
            // 分发事件
            LoadEvent event = new LoadEvent(this);
            EventLogger.InstanceHolder.instance.delegate.logFailure(event);
        }

        /**
         * 记录点击事件并上报
         */
        public void recordClick(final DeviceInfo info) {
            this.requestId = info.fallbackId;
            this.adType = info.uniqueId;
            this.mediationId = info.mediationId;
            this.placement = info.installReferrer;
            this.sessionId = info.sessionToken;
            this.adUnitId = info.getAdUnitId();
            this.countryCode = info.countryCode;
            this.osVersion = info.osVersion;
            // 分发事件
            LoadEvent event = new LoadEvent(this);
            EventLogger.InstanceHolder.instance.delegate.logClick(event);
        }

        /**
         * 以状态码 200 填充字段并通过 {@link EventListener#logTimeout} 上报
         */
        public void recordImpression(final DeviceInfo info) {
            this.requestId = info.fallbackId;
            this.adType = info.uniqueId;
            this.adNetwork = info.getAdNetwork();
            this.placement = info.installReferrer;
            this.sessionId = info.sessionToken;
            // 计算耗时
            this.revenue = SystemClock.elapsedRealtime() - info.readyAtMillis;
            this.responseCode = 200;
            this.responseMessage = StringDecoder.PreferenceKey("");
            this.networkName = info.getNetworkName();
            this.adUnitId = info.getAdUnitId();
            this.countryCode = info.countryCode;
            this.osVersion = info.osVersion;
            this.loadCount = info.currency;
            this.currency = info.revenueAmount;
            this.durationMillis = info.impressionCount;
            // 分发事件
            LoadEvent event = new LoadEvent(this);
            EventLogger.InstanceHolder.instance.delegate.logTimeout(event);
        }

        /**
         * 以状态码 200 填充字段并通过 {@link EventListener#logLoadEvent} 上报
         */
        public void recordLoadFailure(final DeviceInfo info) {
            this.requestId = info.fallbackId;
            this.adType = info.uniqueId;
            this.adNetwork = info.getAdNetwork();
            this.placement = info.installReferrer;
            this.sessionId = info.sessionToken;
            // 计算耗时
            this.revenue = SystemClock.elapsedRealtime() - info.firstSeenMillis;
            this.responseCode = 200;
            this.responseMessage = StringDecoder.PreferenceKey("");
            this.networkName = info.getNetworkName();
            this.adUnitId = info.getAdUnitId();
            this.countryCode = info.countryCode;
            this.osVersion = info.osVersion;
            // 分发事件
            LoadEvent event = new LoadEvent(this);
            EventLogger.InstanceHolder.instance.delegate.logLoadEvent(event);
        }

        /**
         * 记录过期事件并上报
         */
        public void recordExpired(final DeviceInfo info) {
            this.requestId = info.fallbackId;
            this.adType = info.uniqueId;
            this.adNetwork = info.getAdNetwork();
            this.placement = info.installReferrer;
            this.sessionId = info.sessionToken;
            // 计算耗时
            this.revenue = SystemClock.elapsedRealtime() - info.lastSeenMillis;
            this.responseCode = 200;
            this.responseMessage = StringDecoder.PreferenceKey("");
            this.networkName = info.getNetworkName();
            this.adUnitId = info.getAdUnitId();
            this.countryCode = info.countryCode;
            this.osVersion = info.osVersion;
            this.loadCount = info.currency;
            this.currency = info.revenueAmount;
            this.durationMillis = info.impressionCount;
            // 分发事件
            LoadEvent event = new LoadEvent(this);
            EventLogger.InstanceHolder.instance.delegate.logExpired(event);
        }

        /**
         * 填充字段并通过 {@link EventListener#logStatus} 上报
         *
         * @param responseCode 状态码
         * @param httpMessage  状态消息
         */
        public void recordTimeout(final DeviceInfo info, int responseCode, String httpMessage) {
            this.requestId = info.fallbackId;
            this.adType = info.uniqueId;
            this.placement = info.installReferrer;
            this.sessionId = info.sessionToken;
            // 计算耗时
            this.revenue = SystemClock.elapsedRealtime() - info.impressionTimeMillis;
            this.responseCode = responseCode;
            this.responseMessage = httpMessage;
            this.adUnitId = info.getAdUnitId();
            this.countryCode = info.countryCode;
            this.osVersion = info.osVersion;
            this.loadCount = info.currency;
            this.currency = info.revenueAmount;
            this.durationMillis = info.impressionCount;
            // 分发事件
            LoadEvent event = new LoadEvent(this);
            EventLogger.InstanceHolder.instance.delegate.logStatus(event);
        }

        /**
         * 填充失败详情并通过 {@link EventListener#logTimeout} 上报
         *
         * @param responseCode 状态码
         * @param responseBody 状态消息
         */
        public void recordFailureWithStatus(final DeviceInfo info, int responseCode, String responseBody) {
            this.requestId = info.fallbackId;
            this.adType = info.uniqueId;
            this.adNetwork = info.getAdNetwork();
            this.placement = info.installReferrer;
            this.sessionId = info.sessionToken;
            // 计算耗时
            this.revenue = SystemClock.elapsedRealtime() - info.readyAtMillis;
            this.responseCode = responseCode;
            this.responseMessage = responseBody;
            this.networkName = info.getNetworkName();
            this.adUnitId = info.getAdUnitId();
            this.countryCode = info.countryCode;
            this.osVersion = info.osVersion;
            this.loadCount = info.currency;
            this.currency = info.revenueAmount;
            this.durationMillis = info.impressionCount;
            // 分发事件
            LoadEvent event = new LoadEvent(this);
            EventLogger.InstanceHolder.instance.delegate.logTimeout(event);
        }

        /**
         * 记录收益事件并通过 {@link EventListener#logImpression} 上报
         *
         * @param info           广告会话信息
         * @param requestId      请求唯一标识
         * @param adSize         广告尺寸
         * @param placement      广告位标识
         * @param currency       广告收益金额
         * @param loadCount      货币类型
         * @param durationMillis 展示次数
         */
        public void recordRevenue(final DeviceInfo info, String requestId,
                String adSize, String placement,
                double currency, String loadCount, int durationMillis) {
            this.requestId = requestId;
            this.networkName = info.getNetworkName();
            this.adType = info.getAdNetwork();
            this.placement = placement;
            this.adSize = adSize;
            this.sdkVersion = info.installReferrer;
            this.countryCode = info.countryCode;
            this.sessionId = info.sessionToken;
            this.revenue = System.currentTimeMillis();
            this.currency = currency;
            this.loadCount = loadCount;
            this.durationMillis = durationMillis;
            this.adUnitId = info.getAdUnitId();
            LoadEvent event = new LoadEvent(this);
            EventLogger.InstanceHolder.instance.delegate.logImpression(event);
        }
    }
}
