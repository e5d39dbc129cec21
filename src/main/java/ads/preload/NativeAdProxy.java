package ads.preload;

import ads.nativead2.AdListener2;
import analytics.event.TrackerWrapper;

/**
 * 原生广告事件监听，持有所属的 NativeAdHolder
 */
public class NativeAdProxy implements AdListener2 {
  public final NativeAdHolder owner;

  public NativeAdProxy(final NativeAdHolder owner) {
    this.owner = owner;
  }

  /** The ad's view is on screen: the holder is in use. */
  public void onAdAttached() {
    owner.busy = true;
  }

  public void onAdDetached() {
    owner.busy = false;
  }

  public void onAdShown(TrackerWrapper ad) {
    AdEventListener l = owner.listener;
    if (l != null) {
      l.onAdShown();
    }
  }

  public void onAdClicked(TrackerWrapper ad) {
    AdEventListener l = owner.listener;
    if (l != null) {
      l.onAdClicked();
    }
  }
}
