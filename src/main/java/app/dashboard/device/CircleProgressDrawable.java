package app.dashboard.device;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import app.StringDecoder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CircleProgressDrawable extends Drawable {

    public final float strokeWidth;
    @NotNull
    public final RectF bounds;
    @NotNull
    public final Paint paint;
    public float radius;
    public float sweepAngle;
    public int trackColor;
    public int progressColor;

    public CircleProgressDrawable(@NotNull Context context) {
        super();
        this.bounds = new RectF();
        // 4dp converted to pixels
        this.strokeWidth = (float)(4.0F * context.getResources().getDisplayMetrics().density + 0.5);
        this.paint = new Paint(1);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(this.strokeWidth);
        this.trackColor = androidx.core.content.ContextCompat.getColor(app.cache.async.AppContext.get(), com.quaviro.cleaner.R.color.device_track);
        this.progressColor = androidx.core.content.ContextCompat.getColor(app.cache.async.AppContext.get(), com.quaviro.cleaner.R.color.device_ring);
    }

    @Override
    public void draw(@NotNull Canvas canvas) {
        if (this.bounds.isEmpty()) {
            return;
        }
        this.paint.setColor(this.trackColor);
        canvas.drawCircle(this.bounds.centerX(), this.bounds.centerY(), this.radius, this.paint);
        this.paint.setColor(this.progressColor);
        canvas.drawArc(this.bounds, -90.0F, this.sweepAngle, false, this.paint);
    }

    @Override
    public void onBoundsChange(@Nullable Rect bounds) {
        super.onBoundsChange(bounds);
        if (bounds == null) {
            return;
        }
        bounds.centerX();
        bounds.centerY();
        this.radius = (float)Math.min(bounds.width(), bounds.height()) / 2.0F - this.strokeWidth / (float)2;
        this.bounds.set(bounds);
        this.bounds.inset(this.strokeWidth / (float)2, this.strokeWidth / (float)2);
    }

    @Override
    public void setAlpha(int i) {
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
