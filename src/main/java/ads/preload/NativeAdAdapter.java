package ads.preload;

import ads.nativead2.AdHost;

/**
 * 将 NativeAdLoader 适配为 AdHost
 */
public class NativeAdAdapter implements AdHost {

  public final NativeAdLoader nativeAd;

  public NativeAdAdapter(NativeAdLoader loader) {
    nativeAd = loader;
  }

}
