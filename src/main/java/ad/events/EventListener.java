package ad.events;

/**
 * 广告事件监听器
 */
public interface EventListener {

    /**
     * 耗时事件
     *
     * @param placement  广告位标识
     * @param instanceId 实例 ID
     * @param eventTime  事件时间戳
     * @param value      耗时时长
     */
    void logDuration(String placement, String instanceId, long eventTime, long value);

    /**
     * 超时事件
     *
     * @param args 事件参数
     */
    void logTimeout(LoadEvent args);

    /**
     * 开始事件
     *
     * @param args 事件参数
     */
    void logStart(LoadEvent args);

    /**
     * 广告关闭事件
     *
     * @param args 事件参数
     */
    void logClose(LoadEvent args);

    /**
     * 点击事件
     *
     * @param args 事件参数
     */
    void logClick(LoadEvent args);

    /**
     * 展示事件
     *
     * @param args 事件参数
     */
    void logImpression(LoadEvent args);

    /**
     * 广告请求事件
     *
     * @param args 事件参数
     */
    void logRequest(LoadEvent args);

    /**
     * 奖励发放事件
     *
     * @param args 事件参数
     */
    void logReward(LoadEvent args);

    /**
     * 广告加载事件
     *
     * @param args 事件参数
     */
    void logLoadEvent(LoadEvent args);

    /**
     * 数据刷新事件
     */
    void flush();

    /**
     * 错误事件
     *
     * @param args 事件参数
     */
    void logFailure(LoadEvent args);

    /**
     * 过期事件
     *
     * @param args 事件参数
     */
    void logExpired(LoadEvent args);

    /**
     * 取消事件
     *
     * @param args 事件参数
     */
    void logCancel(LoadEvent args);

    /**
     * 状态变更事件
     *
     * @param args 事件参数
     */
    void logStatus(LoadEvent args);

    /**
     * 会话事件
     */
    void logSession(String action);

    /**
     * 计时事件
     *
     * @param placement  广告位标识
     * @param instanceId 实例 ID
     * @param eventTime  事件时间戳
     * @param value      耗时时长
     */
    void logTiming(String placement, String instanceId, long eventTime, long value);
}
