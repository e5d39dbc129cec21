package app.ads.model;

/**
 * 广告加载监听器
 */
public interface AdLoadListener {
    /**
     * 广告加载成功
     */
    void onAdLoaded();

    /**
     * 广告加载失败
     *
     * @param adUnit 广告位
     */
    @SuppressWarnings("unused")
    void onAdLoadFailed(AdIdentifier adUnit);
}
