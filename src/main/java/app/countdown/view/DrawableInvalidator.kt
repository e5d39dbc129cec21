package app.countdown.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler

/** The preview's Lottie drawable callback: its frames are drawn by the render thread; scheduled steps run on the main looper. */
class DrawableInvalidator(context: Context) : Drawable.Callback {
    private val handler = Handler(context.mainLooper)

    override fun invalidateDrawable(who: Drawable) {}

    override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) {
        handler.postAtTime(what, who, `when`)
    }

    override fun unscheduleDrawable(who: Drawable, what: Runnable) {
        handler.removeCallbacks(what, who)
    }
}
