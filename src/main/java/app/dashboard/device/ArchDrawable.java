package app.dashboard.device;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ArchDrawable extends WaveDrawable {

    public final float cornerRadius;
    @NotNull
    public final Paint arcPaint;
    @NotNull
    public final Path arcPath;

    public ArchDrawable(@NotNull Context context, @NotNull int[] colors) {
        super(colors, 1.0F, true);
        this.arcPaint = new Paint(1);
        this.arcPaint.setColor(SpinnerColors.primaryColor);
        this.arcPath = new Path();
        this.cornerRadius = (int)(context.getResources().getDisplayMetrics().density * 16 + 0.5);
    }

    @Override
    public void drawContent(@NotNull Canvas canvas, @NotNull Paint paint) {
        canvas.drawPath(this.arcPath, this.arcPaint);
        canvas.clipPath(this.arcPath);
    }

    @Override
    public void onBoundsChange(@Nullable Rect bounds) {
        super.onBoundsChange(bounds);
        if (bounds == null) {
            return;
        }
        this.arcPath.reset();
        this.arcPath.addRoundRect((float)bounds.left, (float)bounds.top + this.cornerRadius / (float)2 , (float)bounds.right, (float)bounds.bottom, this.cornerRadius / (float)2, this.cornerRadius / (float)2, Path.Direction.CCW);
        this.arcPath.addRoundRect((float)bounds.centerX() - this.cornerRadius / (float)2, (float)bounds.top, (float)bounds.centerX() + this.cornerRadius / (float)2, (float)bounds.top + this.cornerRadius, this.cornerRadius / (float)8, this.cornerRadius / (float)8, Path.Direction.CCW);
    }
}
