package app.countdown.view

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.view.MotionEvent
import android.view.SurfaceHolder
import app.cache.async.AppContext
import com.quaviro.cleaner.modules.quick_boost.QuickBoostRouteHolderActivity

/**
 * The Quick Boost live wallpaper itself: the user's wallpaper with a boost icon (coloured by memory use, with its
 * percent); a tap on the icon opens the boost route screen.
 */
class CountdownSurface(holder: SurfaceHolder) : OverlayRenderer(holder) {

    private var background: Bitmap? = null
    private val iconBounds = RectF()
    private val iconPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
    }

    override fun onDraw(canvas: Canvas) {
        val width = canvas.width
        val height = canvas.height
        val bitmap = background?.takeIf { it.width >= width && it.height >= height }
            ?: WallpaperBitmapProvider.loadWallpaperBitmap(width, height).also { background = it }
        canvas.drawBitmap(bitmap, 0f, 0f, null)

        val size = WallpaperBitmapProvider.largeIconSize.toFloat()
        val left = width * WallpaperBitmapProvider.wallpaperScale - size / 2
        val top = height * WallpaperBitmapProvider.wallpaperScale - size / 2
        iconBounds.set(left, top, left + size, top + size)
        val progress = BoostHelper.getBoostProgress()
        iconPaint.color = when {
            progress >= 80 -> Color.rgb(0xE5, 0x39, 0x35)
            progress >= 50 -> Color.rgb(0xFB, 0xC0, 0x2D)
            else -> Color.rgb(0x1E, 0x6F, 0xE8)
        }
        canvas.drawOval(iconBounds, iconPaint)
        textPaint.textSize = size / 3
        canvas.drawText("$progress%", iconBounds.centerX(), iconBounds.centerY() + textPaint.textSize / 3, textPaint)
    }

    override fun onSurfaceChanged(visible: Boolean) {
        if (visible) onVisibilityChanged(true) else onStart()
    }

    override fun onVisibilityChanged(visible: Boolean) {
        if (visible) renderThread.resume()
    }

    override fun onTouch(event: MotionEvent) {
        if (event.action == MotionEvent.ACTION_UP && iconBounds.contains(event.x, event.y)) {
            AppContext.get().startActivity(
                Intent(AppContext.get(), QuickBoostRouteHolderActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
