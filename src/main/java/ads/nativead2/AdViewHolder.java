package ads.nativead2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;

final public class AdViewHolder {

   public View rootView = null;

   public TextView titleView = null;
   public TextView bodyView = null;
   public TextView ctaView = null;
   public TextView advertiserView = null;

   public ImageView iconImageView = null;

   public ViewGroup mediaContainer = null;
   public MediaView2 mediaView = null;

   public ImageView mainImageView = null;

   @SuppressWarnings("unused")
   public HashMap<Integer, BoundView> viewBindings = new HashMap<>();

   static {
      app.StringDecoder.a_("");
   }

   public AdViewHolder() {
      ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;
   }

   public static AdViewHolder bind(View view, final AdViewIds viewId) {

      AdViewHolder holder = new AdViewHolder();
      holder.rootView = view;

      try {
         holder.titleView = (TextView) view.findViewById(viewId.titleId);
         holder.bodyView = (TextView) view.findViewById(viewId.bodyId);
         holder.ctaView = (TextView) view.findViewById(viewId.ctaId);
         holder.advertiserView = (TextView) view.findViewById(viewId.advertiserId);

         holder.iconImageView = (ImageView) view.findViewById(viewId.iconImageId);

         holder.mediaContainer = (ViewGroup) view.findViewById(viewId.mediaContainerId);
         holder.mediaView = (MediaView2) view.findViewById(viewId.mediaViewId);

         holder.mainImageView = (ImageView) view.findViewById(viewId.mainImageId);

         if (holder.titleView != null) {
            holder.viewBindings.put(viewId.titleId, new BoundView(ViewType.TITLE, holder.titleView, viewId.titleId));
         }

         if (holder.bodyView != null) {
            holder.viewBindings.put(viewId.bodyId, new BoundView(ViewType.BODY, holder.bodyView, viewId.bodyId));
         }

         if (holder.advertiserView != null) {
            holder.viewBindings.put(viewId.advertiserId, new BoundView(ViewType.ADVERTISER, holder.advertiserView, viewId.advertiserId));
         }

         if (holder.iconImageView != null) {
            holder.viewBindings.put(viewId.iconImageId, new BoundView(ViewType.ICON, holder.iconImageView, viewId.iconImageId));
         }

         if (holder.mediaView != null) {
            holder.viewBindings.put(viewId.mediaViewId, new BoundView(ViewType.MEDIA, holder.mediaView, viewId.mediaViewId));
         }

         if (holder.mainImageView != null) {
            holder.viewBindings.put(viewId.mainImageId, new BoundView(ViewType.MAIN_IMAGE, holder.mainImageView, viewId.mainImageId));
         }

      } catch (ClassCastException ignore) {
      }

      return holder;
   }


   public static class BoundView {
      public View view;

      public BoundView(ViewType type, View view, int viewId) {
         this.view = view;
      }
   }

}
