package ads.nativead2;

import ads.preload.NativeAdProxy;
import analytics.event.TrackerWrapper;

public class ClickTask implements Runnable {
   public final NativeAd2 ad;
   public final ImpressionView view;

   public ClickTask(NativeAd2 ad, ImpressionView view) {
      this.ad = ad;
      this.view = view;
   }

   @Override
   public void run() {

      // Invoke client callback on click if set
      AdListener2 listener = ad.listener;
      if (listener != null) {
         ((NativeAdProxy)listener).onAdClicked(TrackerWrapper.ofTracker(ad.adRef));
      }
   }
}
