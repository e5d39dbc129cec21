package ads.nativead2;

import ads.preload.AdManager;
import ads.preload.DelegatingAdHandler;
import ads.preload.NativeAdAdapter;
import ads.preload.NativeAdHolder;
import analytics.event.EventParams;
import analytics.event.TrackerWrapper;
import app.ads.session2.Listener;
import app.ads.session2.SessionAdapter;

public final class DrawableInvalidator {

   //---------------------------------------------------------------------------------------------------------------------------------
   // MEMBERS
   //---------------------------------------------------------------------------------------------------------------------------------
   public final String adUnitId;
   public final SessionAdapter adRequest;

   public volatile AdHost host;

   public final Listener listener = new Listener() {
      @Override
      public void onReady() {

         // Nothing to do until a host is set
         final AdHost host = DrawableInvalidator.this.host;
         if (host != null) {
            NativeAdAdapter adapter = (NativeAdAdapter) host;

            // Prepare a new holder for the adapter's ad
            NativeAdHolder handler = new NativeAdHolder(adapter.nativeAd.adUnitId, adapter.nativeAd.loader);

            // Cache the adapter
            AdManager mgr = AdManager.getInstance();
            mgr.cacheAdapter(adapter.nativeAd.adUnitId, new DelegatingAdHandler(handler));

            // Load the ad with the holder's load type
            adapter.nativeAd.onLoaded(handler.getLoadType());
         }
      }

      @Override
      public void onEvent(EventParams event) {

         // Nothing to do until a host is set
         final AdHost host = DrawableInvalidator.this.host;
         if (host != null) {
            NativeAdAdapter adapter = (NativeAdAdapter) host;
            adapter.nativeAd.onError(event);
         }
      }
   };


   //---------------------------------------------------------------------------------------------------------------------------------
   // CONSTRUCTION
   //---------------------------------------------------------------------------------------------------------------------------------
   public DrawableInvalidator(String unitId) {
      adUnitId = unitId;
      adRequest = new SessionAdapter(unitId);

   }


   //---------------------------------------------------------------------------------------------------------------------------------
   // IMPLEMENTATION
   //---------------------------------------------------------------------------------------------------------------------------------
   public final NativeAd2 createAd() {
      TrackerWrapper adData = adRequest.getCacheEntry();
      if (adData != null) {
         return new NativeAd2(adUnitId, adData);
      }
      return null;
   }

}
