package ads.preload;

import ads.nativead2.AdListener2;

/**
 * 原生广告事件监听，持有所属的 NativeAdHolder
 */
public class NativeAdProxy implements AdListener2 {
  public final NativeAdHolder owner;

  public NativeAdProxy(final NativeAdHolder owner) {
    this.owner = owner;
  }
}
