package app.process.filter;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import app.StringDecoder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CenteredImageSpan extends ImageSpan {
    public CenteredImageSpan(@NotNull Drawable drawable) {
        super(drawable);
    }

    @Override
    public void draw(
            @NotNull Canvas canvas,
            @Nullable CharSequence text,
            int start,
            int end,
            float x,
            int top,
            int y,
            int bottom,
            @NotNull Paint paint
    ) {
        StringDecoder.decode("");
        StringDecoder.decode("");
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Center the drawable vertically within the text line
        int transY = (y + fm.descent + y + fm.ascent) / 2 - drawable.getBounds().bottom / 2;

        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
