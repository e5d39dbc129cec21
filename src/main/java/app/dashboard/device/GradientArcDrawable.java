package app.dashboard.device;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class GradientArcDrawable extends WaveDrawable {

    @Nullable
    public LinearGradient gradient;
    @Nullable
    public Shader backShader;
    public float radius;
    public float centerX;
    public float centerY;
    @NotNull
    public final int[] colors2;
    @NotNull
    public Path clipPath;
    @NotNull
    public final Paint paint2;
    @NotNull
    public final int[] backColors;

    public GradientArcDrawable(@NotNull int[] colors2, @NotNull int[] backColors) {
        super(new int[]{-1, -1}, 0.5F, false);
        this.colors2 = colors2;
        this.backColors = backColors;
        this.paint2 = new Paint(1);
        this.clipPath = new Path();
    }

    @Override
    public void applyPaint(@NotNull Paint paint) {
        paint.setShader(backShader);
    }

    @Override
    public void draw(@NotNull Canvas canvas) {
        this.paint2.setShader(gradient);
        canvas.drawCircle(this.centerX, this.centerY, this.radius, this.paint2);
        canvas.clipPath(this.clipPath);
        super.draw(canvas);
    }

    @Override
    public void onBoundsChange(@Nullable Rect bounds) {
        super.onBoundsChange(bounds);
        if (bounds == null) {
            return;
        }
        this.centerX = (float)bounds.centerX();
        this.centerY = (float)bounds.centerY();
        this.radius = (float)Math.min(bounds.width(), bounds.height()) / 2.0F;

        LinearGradient linearGradient2 = new LinearGradient(0.0F, 0.0F, 0.0F, (float)bounds.bottom, this.colors2, null, Shader.TileMode.CLAMP);
        this.paint2.setShader(linearGradient2);
        this.gradient = linearGradient2;

        this.clipPath.reset();
        this.clipPath.addCircle(this.centerX, this.centerY, this.radius, Path.Direction.CCW);

        LinearGradient backGradient = new LinearGradient(0.0F, 0.0F, 0.0F, (float)bounds.bottom, this.backColors, null, Shader.TileMode.CLAMP);
        this.backShader = backGradient;
    }

    public final void setGradientColors(@NotNull int[] colors, @NotNull int[] backColors) {
        LinearGradient linearGradient = new LinearGradient(0.0F, 0.0F, 0.0F, (float)this.getBounds().bottom, colors, null, Shader.TileMode.CLAMP);
        this.paint2.setShader(linearGradient);
        this.gradient = linearGradient;
        this.backShader = new LinearGradient(0.0F, 0.0F, 0.0F, (float)this.getBounds().bottom, backColors, null, Shader.TileMode.CLAMP);
    }
}
