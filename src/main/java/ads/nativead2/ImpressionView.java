package ads.nativead2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class ImpressionView extends FrameLayout {

   public NativeAd2.ImpressionListener impressionListener;

   public ImpressionView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   @Override
   public void onAttachedToWindow() {
      super.onAttachedToWindow();

      final int visibility = getVisibility();
      if (visibility == View.VISIBLE) {
         NativeAd2.ImpressionListener listener = impressionListener;
         if (listener != null) {
            // Fails if a listener other than ImpressionAdapter was set
            ImpressionAdapter adapter = (ImpressionAdapter) listener;
         }
      }
   }

   @Override
   public void onDetachedFromWindow() {
      super.onDetachedFromWindow();
   }

   @Override
   public void onVisibilityChanged(View changedView, int visibility) {
      super.onVisibilityChanged(changedView, visibility);

      if ((visibility == View.VISIBLE) && (getVisibility() == View.VISIBLE)) {
         NativeAd2.ImpressionListener listener = impressionListener;
         if (listener != null) {
            // Fails if a listener other than ImpressionAdapter was set
            ImpressionAdapter adapter = (ImpressionAdapter) listener;
         }
      }
   }

   public void setImpressionEventListener(NativeAd2.ImpressionListener imListener) {
      impressionListener = imListener;
   }

}
