package app.dashboard.device;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import app.cache.async.AppContext;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class WaveDrawable extends Drawable implements Animatable {

    @NotNull
    public final List<WavePath> waves;
    @NotNull
    public final PorterDuffXfermode xfermode;
    @NotNull
    public final Paint paint;
    public float progress;
    public float level;
    public final float strength;
    public int top;
    public int bottom;
    @Nullable
    public ValueAnimator animator;
    public final boolean animated;
    @NotNull
    public final int[] colors;

    public WaveDrawable(@NotNull int[] colors, float strength, boolean animated) {
        super();
        this.colors = colors;
        this.strength = strength;
        this.animated = animated;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.waves = new ArrayList<>();
        this.xfermode = new PorterDuffXfermode(PorterDuff.Mode.DARKEN);
    }

    // Maps the progress onto a vertical position between top and bottom; returns whether it moved.
    public final boolean updateLevel() {
        if (this.progress >= 0.0F && this.getBounds().height() > 0) {
            float oldValue = this.level;
            this.level = (1 - this.progress) * (float)(this.bottom - this.top) + (float)this.top;
            return this.level != oldValue;
        }
        return false;
    }

    @Override
    public void draw(@NotNull Canvas canvas) {
        this.drawContent(canvas, this.paint);
        Iterator<WavePath> iterator = this.waves.iterator();

        while(iterator.hasNext()) {
            WavePath wavePath = iterator.next();
            if (this.animated && this.progress == (float)1) {
                canvas.drawColor(wavePath.color);
                break;
            }
            this.applyPaint(this.paint);
            float y = this.level;
            boolean running = this.isRunning();
            this.paint.setColor(wavePath.color);
            canvas.save();
            canvas.translate(wavePath.offset, y);
            canvas.drawPath(wavePath.path, this.paint);
            canvas.restore();
            if (running) {
                wavePath.offset += -1.0F;
            }

            if (wavePath.offset <= wavePath.limit) {
                wavePath.offset = 0.0F;
            }
            this.paint.setXfermode(this.xfermode);
        }

        this.paint.setXfermode(null);
    }

    public void drawContent(@NotNull Canvas canvas, @NotNull Paint paint) {
    }

    public void applyPaint(@NotNull Paint paint) {
    }

    @Override
    public boolean isRunning() {
        ValueAnimator currentAnimator = this.animator;
        return currentAnimator != null ? currentAnimator.isRunning() : false;
    }

    @Override
    public void onBoundsChange(@Nullable Rect bounds) {
        super.onBoundsChange(bounds);
        if (bounds == null) {
            return;
        }
        float spring = bounds.width() * this.strength;
        float dx = -spring / (float)2;
        int height = bounds.width() / 8;
        int halfHeight = height / 2;
        this.top = bounds.top + halfHeight;
        this.bottom = bounds.bottom - halfHeight;
        float y = (float)bounds.top;
        int[] colorsInt = this.colors;
        int n = colorsInt.length;
        this.waves.clear();

        for(int i = 0; i < n; ++i) {
            int color = colorsInt[i];
            Path wave = new Path();
            float x = i * dx;
            wave.moveTo((float)bounds.left + x, (float)bounds.bottom);
            wave.lineTo((float)bounds.left + x, y);
            float halfSpring = spring / (float)2;
            float crestY = y - (float)height;
            float cx = x + spring;
            wave.quadTo((float)bounds.left + x + halfSpring, crestY, cx, y);

            // Alternate troughs and crests until the path spans four wavelengths
            while (cx < (float)4 * spring) {
                float midX = cx + spring;
                wave.quadTo(cx + halfSpring, y + (float)height, midX, y);
                cx += spring * (float)2;
                wave.quadTo(midX + halfSpring, crestY, cx, y);
            }

            wave.lineTo(cx, (float)bounds.bottom);
            this.waves.add(new WavePath(wave, color, -spring * (float)2));
        }

        this.updateLevel();
    }

    @Override
    public boolean onStateChange(@Nullable int[] state) {
        AppContext.notifyStateChange();
        return super.onStateChange(state);
    }

    @Override
    public void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void start() {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
        valueAnimator.setDuration(5000L);
        valueAnimator.setRepeatMode(ValueAnimator.RESTART);
        valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        valueAnimator.addUpdateListener(animation -> onAnimatorUpdate(this, animation));
        valueAnimator.start();
        this.animator = valueAnimator;
    }

    @Override
    public void stop() {
        ValueAnimator currentAnimator = this.animator;
        if (currentAnimator != null) {
            currentAnimator.cancel();
        }

    }

    public static final void onAnimatorUpdate(WaveDrawable drawable, ValueAnimator animation) {
        drawable.invalidateSelf();
    }
}
