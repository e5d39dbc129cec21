package app.countdown.view

import android.graphics.Canvas
import android.os.Handler
import android.os.HandlerThread
import android.view.MotionEvent
import android.view.SurfaceHolder

/**
 * What a wallpaper engine draws with: a render thread that draws a frame about every 16 ms while resumed.
 * onStart stops it (the engine calls it before a renderer is dropped); the others follow the engine's events.
 */
abstract class OverlayRenderer(protected val holder: SurfaceHolder) {

    val renderThread = RenderThread()

    abstract fun onDraw(canvas: Canvas)

    open fun onStart() {
        renderThread.pause()
    }

    open fun onSurfaceChanged(visible: Boolean) {}

    open fun onVisibilityChanged(visible: Boolean) {}

    open fun onTouch(event: MotionEvent) {}

    fun drawFrame() {
        val canvas = holder.lockCanvas() ?: return
        try {
            onDraw(canvas)
        } finally {
            holder.unlockCanvasAndPost(canvas)
        }
    }

    inner class RenderThread {
        private val handler get() = renderHandler
        @Volatile
        private var running = false
        private val frame = object : Runnable {
            override fun run() {
                if (!running) return
                drawFrame()
                handler.postDelayed(this, 16L)
            }
        }

        fun resume() {
            if (running) return
            running = true
            handler.post(frame)
        }

        fun pause() {
            running = false
            handler.removeCallbacks(frame)
        }
    }
}

/** The one thread all renderers draw on, so a dropped renderer leaves no thread behind. */
private val renderHandler by lazy { Handler(HandlerThread("wallpaper-render").apply { start() }.looper) }

/** The preview engine's name for the same base. */
typealias AdapterUpdateTask = OverlayRenderer
