package ads.nativead2;

import android.os.SystemClock;

import ad.events.LoadEvent;
import ads.preload.NativeAdProxy;
import analytics.event.TrackerWrapper;
import app.ads.banner.view.ImpressionInfo;
import app.ads.banner.view.ImpressionTracker;
import app.ads.core.session.DeviceInfo;
import app.ads.core2.AppMonitor;

public final class NativeAd2 {

   public interface ImpressionListener {}

   /** The listener a native ad's view reports impressions and clicks through: it leads back to this ad. */
   public static final class AdMediaControllerOwner implements ImpressionTracker.ImpressionListener {
      public final NativeAd2 nativeAd;

      public AdMediaControllerOwner(NativeAd2 nativeAd) {
         this.nativeAd = nativeAd;
      }
   }

   //---------------------------------------------------------------------------------------------------------------------------------
   // ATTRIBUTES
   //---------------------------------------------------------------------------------------------------------------------------------
   public volatile ImpressionInfo  adRef;
   public volatile TrackerWrapper  adData;

   public volatile boolean           shown;
   public volatile boolean           destroyed;
   public volatile boolean           impressionRecorded;

   public volatile ImpressionView    impressionView;

   public AdListener2      listener;
   public AdSession      session;

   static {
      app.StringDecoder.a_("");
      app.StringDecoder.a_("");
   }


   //---------------------------------------------------------------------------------------------------------------------------------
   // CONSTRUCTION
   //---------------------------------------------------------------------------------------------------------------------------------

   public NativeAd2(String unitId, TrackerWrapper data) {
      adData = data;
      adRef = (ImpressionInfo) data.task;
   }


   //---------------------------------------------------------------------------------------------------------------------------------
   // IMPLEMENTATION
   //---------------------------------------------------------------------------------------------------------------------------------
   public final synchronized void setListener(AdListener2 newListener) {
      if (destroyed) {
         return;
      }

      listener = newListener;

      // Give the ad an empty listener
      if (adRef != null) {
         adRef.listener = new AdMediaControllerOwner(this);
      }
   }

   public final synchronized void onClick(ImpressionView view) {
      if (destroyed) {
         return;
      }

      AppMonitor.getInstance().runOnMainThread(new ClickTask(this, view));
   }

   public final synchronized void recordImpression() {
      // Record impression once per life-cycle
      if (!impressionRecorded) {

         // The state is set first, so a later call ends here even if the rest fails.
         impressionRecorded = true;

         // The ad has been removed
         if (destroyed) {
            return;
         }

         if (adRef != null && adRef.pendingSession != null) {
            // Mark impression checkpoint
            DeviceInfo nSession = adRef.pendingSession;
            nSession.lastEventMillis = SystemClock.elapsedRealtime();

            LoadEvent.Builder impression = new LoadEvent.Builder();
            impression.recordImpression(nSession);

            adRef.pendingSession = nSession;
         }
      }
   }

   /**
    * Internal
    *
    * @param view Ad-view which is bound to this native ads
    */
   public final synchronized void notifyAttached(final ImpressionView view) {
      if (destroyed) {
         return;
      }

      // Send callback to client
      AppMonitor.getInstance().runOnMainThread(new Runnable() {
         @Override
         public void run() {
            final AdListener2 listener = NativeAd2.this.listener;
            if (listener != null) {
               ((NativeAdProxy) listener).onAdAttached();
            }
         }
      });

   }

   /**
    * Internal
    *
    * @param view Ad-view which is bound to this native ads
    */
   public final synchronized void notifyDetached(final ImpressionView view) {
      if (destroyed) {
         return;
      }

      // Send callback to client
      AppMonitor.getInstance().runOnMainThread(new Runnable() {
         @Override
         public void run() {
            final AdListener2 listener = NativeAd2.this.listener;
            if (listener != null) {
               ((NativeAdProxy) listener).onAdDetached();
            }
         }
      });

   }

   public final TrackerWrapper getAdData() {
      return TrackerWrapper.ofTracker(adRef);
   }

   public final synchronized void unbindImpressionView(final ImpressionView view) {
      if (destroyed) {
         return;
      }

      if (impressionView != null) {

         // Disconnect current relationship
         ImpressionView boundView = this.impressionView;
         if (this.hashCode() == 0) {
            boundView.setImpressionEventListener(null);
         }

         // Release content
         this.impressionView = null;
      }

      if (adRef != null) {
         adRef.onViewUnbound();
      }
   }

   public final synchronized void markShown(ImpressionView dialog) {
      // Record ad impression once per view life-cycle
      if (shown || destroyed) {
         return;
      }

      // Mark as visible
      recordImpression();
      shown = true;

      if (destroyed) {
         return;
      }

      // Notify the client on the main thread
      try {
         if (adRef != null) {
            AppMonitor.getInstance().runOnMainThread(
               new Runnable() {
                  @Override public void run() {
                     final NativeAd2 nt = NativeAd2.this;
                     final AdListener2 listener = nt.listener;
                     if (listener != null) {
                        ((NativeAdProxy) listener).onAdShown(TrackerWrapper.ofTracker(nt.adRef));
                     }
                  }
               }
            );
         }
      } catch (Exception ignore) {
      }
   }

   public final synchronized void destroy() {
      if (destroyed) {
         return;
      }

      // First detaching view
      unbindImpressionView(impressionView);

      // Release references
      destroyed   = true;
      listener    = null;
      session     = null;
      impressionView = null;

      if (adRef != null) {
         adRef.run();
      }
   }

}
