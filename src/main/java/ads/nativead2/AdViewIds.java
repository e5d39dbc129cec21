package ads.nativead2;

import android.view.View;
import android.widget.ImageView;

@SuppressWarnings("WeakerAccess")
public class AdViewIds {

   public View mainView;

   public int mediaViewId;
   public int titleId;
   public int bodyId;
   public int ctaId;
   public int advertiserId;
   public int iconImageId;
   public int mediaContainerId;
   public int mainImageId;
   public int callToActionId;

   public boolean hasScaleType;
   public ImageView.ScaleType scaleType;

   public View iconView;
   public String viewTag;


   // Hash used instead of the default one when not zero
   public int cachedHash;

   @Override
   public int hashCode() {
      if (cachedHash != 0) {
         return cachedHash;
      }
      return super.hashCode();
   }
}
