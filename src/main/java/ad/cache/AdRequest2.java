package ad.cache;

import android.app.Activity;

import app.ads.core.session.DeviceInfo;

/**
 * 广告请求接口
 */
public interface AdRequest2 {

    /**
     * 开始处理广告请求
     *
     * @return 请求标识字符串
     */
    String start();

    /**
     * 获取广告会话信息
     *
     * @return DeviceInfo 对象
     */
    DeviceInfo getCategory();

    /**
     * 设置广告单元 ID
     *
     * @param adUnitId 广告单元标识
     */
    void setAdUnitId(String adUnitId);

    /**
     * 展示广告
     *
     * @param activity 展示所需的 Activity
     */
    void show(Activity activity);

    /**
     * 设置请求参数
     *
     * @param params 请求参数对象
     */
    void setParams(RequestParams params);

    /**
     * 设置缓存监听器
     *
     * @param listener 监听器实例
     */
    void setListener(CacheListener listener);

    /**
     * 设置加载监听器
     *
     * @param listener 监听器实例
     */
    void setLoadListener(AdLoadListener listener);
}
