package ads.preload;

/**
 * 广告加载回调接口
 */
public interface AdLoadListener {
  public void onLoadSucceeded(String placementId, BannerRequestCopy info);

  public void onLoadFailed(String reason);
}
