package app.ads.admob;

import android.content.Context;

import com.google.android.gms.ads.nativead.MediaView;

public final class AspectMediaView extends MediaView {

    public float mediaRatio;

    // A ratio of zero falls back to 16:9.
    public final void setMediaRatio(float ratio) {
        this.mediaRatio = ratio == 0.0F ? 1.7777778F : ratio;
    }

    public AspectMediaView(Context context) {
        super(context);
    }

    // When only one dimension is exact, the other one is derived from the media ratio.
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int availableWidth = MeasureSpec.getSize(widthMeasureSpec) - this.getPaddingLeft() - this.getPaddingRight();
        int availableHeight = MeasureSpec.getSize(heightMeasureSpec) - this.getPaddingTop() - this.getPaddingBottom();
        if (widthMode == 1073741824 && heightMode != 1073741824 && this.mediaRatio > 0.05F) {
            heightMeasureSpec = this.getPaddingTop() + (int) ((float) availableWidth / this.mediaRatio + 0.5F) + this.getPaddingBottom();
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(heightMeasureSpec, 1073741824);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else if (widthMode != 1073741824 && heightMode == 1073741824 && this.mediaRatio > 0.05F) {
            widthMeasureSpec = this.getPaddingLeft() + (int) ((float) availableHeight * this.mediaRatio + 0.5F) + this.getPaddingRight();
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(widthMeasureSpec, 1073741824);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
