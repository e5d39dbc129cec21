package ads.nativead2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.config.AdSettings;

import f_.f_.a_.b_;

public class MediaView2 extends FrameLayout {

   public ImageView mainImageView;

   public MediaView2(Context context, AttributeSet attrs) {

      super(context, attrs, 0);

      if (AdSettings.getInstance().isDebugMode()) {
         mainImageView = new ImageView(getContext());
         mainImageView.setId(android.R.id.icon1);

         ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
         addView(mainImageView, layoutParams);
      }
   }

   public void bindMedia(ViewGroup media, AdViewHolder holder, String mediaUrl) {

      if ((holder != null) && (holder.mediaView != null)) {
         ViewGroup.LayoutParams params = getLayoutParams();

         ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(params.width, params.height);
         if (params.width == 0) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
         }
         if (params.height == 0) {
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
         }

         if (media == null) {
            holder.mediaView.removeAllViews();

            mainImageView = new ImageView(holder.mediaView.getContext());
            mainImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            mainImageView.setLayoutParams(layoutParams);
            holder.mediaView.addView(mainImageView);

            b_.b_(getContext()).a_(mediaUrl).a_(mainImageView);
         } else {
            holder.mediaView.removeAllViews();
            media.setLayoutParams(layoutParams);

            holder.mediaView.addView(media);
         }
      }
   }

   public ImageView getMainImageView() {
      return mainImageView;
   }

   @Override
   public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      AdSettings settings = AdSettings.getInstance();
      if (app.StringDecoder.a_("BwhK").equals(settings.platform) || AdSettings.getInstance().isDebugMode()) {

         int widthMode = MeasureSpec.getMode(widthMeasureSpec);
         int heightMode = MeasureSpec.getMode(heightMeasureSpec);

         int bw = 0;
         int bh = 0;

         int childCount = getChildCount();
         if (childCount > 0) {
            View child = getChildAt(0);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);

            bw = child.getMeasuredWidth();
            bh = child.getMeasuredHeight();

         } else {
            bw = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
            bh = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
         }

         if (widthMode == MeasureSpec.EXACTLY && heightMode != MeasureSpec.EXACTLY) {
            int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
            // Height is capped at this multiple of the width
            double maxRatio = 1.18;

            if ((bh * 1.00f / width) >= maxRatio) {
               int height = (int) ((width * maxRatio) + 0.5);
               height += getPaddingTop();
               height += getPaddingBottom();
               heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            }
         } else if (widthMode != MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY) {
            int height = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
            double scale1 = 0.56;

            if (bw == 0 || ((height * 1.00f / bw) <= scale1)) {
               int width = (int) ((height / scale1) + 0.5);
               width += getPaddingLeft();
               width += getPaddingRight();
               widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
            }
         }
      }

      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
   }
}
