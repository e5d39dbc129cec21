package ads.admob;

import android.content.Context;

import com.google.android.gms.ads.nativead.MediaView;

public final class AspectRatioMediaView extends MediaView {

    public float mediaRatio;

    public AspectRatioMediaView(Context context) {
        super(context);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec) - this.getPaddingLeft() - this.getPaddingRight();
        int heightSize = MeasureSpec.getSize(heightMeasureSpec) - this.getPaddingTop() - this.getPaddingBottom();
        if (widthMode == MeasureSpec.EXACTLY && heightMode != MeasureSpec.EXACTLY
                && mediaRatio > 0.05F) {
            // fixed width: derive the height from the media ratio
            int height = (int) ((float) widthSize / mediaRatio + 0.5F) + this.getPaddingTop();
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height + this.getPaddingBottom(), MeasureSpec.EXACTLY);
        } else if (widthMode != MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY && mediaRatio > 0.05F) {
            // fixed height: derive the width from the media ratio
            int width = (int) ((float) heightSize * mediaRatio + 0.5F) + this.getPaddingLeft();
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(width + this.getPaddingRight(), MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public final void setMediaRatio(float aspectRatio) {
        mediaRatio = aspectRatio == 0.0F ? 1.7777778F : aspectRatio;
    }
}
