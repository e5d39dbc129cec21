package ads.preload;

/**
 * 广告事件回调接口
 */
public interface AdEventListener {
  public void onAdShown();

  public void onAdClicked();
}
