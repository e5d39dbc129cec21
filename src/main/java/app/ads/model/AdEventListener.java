package app.ads.model;

/**
 * 广告事件监听器
 */
public interface AdEventListener {
    /**
     * 广告失败回调
     */
    void onAdFailed(AdIdentifier adUnit);

    /**
     * 广告开始播放
     */
    void onAdStarted();

    /**
     * 广告播放完成
     */
    void onAdComplete();

    /**
     * 广告关闭回调<br/>
     */
    void onAdClose();

    /**
     * 广告展示回调<br/>
     */
    void onAdShow();

    /**
     * 广告触击回调<br/>
     */
    void onAdClick();

    /**
     * 广告曝光回调<br/>
     */
    void onAdImpression();
}
