package com.quaviro.cleaner.modules.security

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.util.AttributeSet
import android.view.View

/** The check mark drawn when the scan finds nothing: a stroke that grows with the animation's progress. */
class CheckMark(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    var animator: ValueAnimator? = null
    private var progress = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        color = 0xFFFFFFFF.toInt()
        strokeWidth = 8f
    }
    private val segment = Path()

    fun setStrokeWidth(width: Float) {
        paint.strokeWidth = width
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val w = width.toFloat()
        val h = height.toFloat()
        val check = Path().apply {
            moveTo(w * 0.25f, h * 0.52f)
            lineTo(w * 0.43f, h * 0.70f)
            lineTo(w * 0.76f, h * 0.34f)
        }
        val measure = PathMeasure(check, false)
        segment.reset()
        measure.getSegment(0f, measure.length * progress, segment, true)
        canvas.drawPath(segment, paint)
    }

    companion object {
        @JvmStatic
        fun updateProgress(mark: CheckMark, animation: ValueAnimator) {
            mark.progress = animation.animatedValue as Float
            mark.invalidate()
        }

        @JvmStatic
        fun findActivityOf(mark: CheckMark, context: Context?): Activity? {
            var c = context
            while (c is ContextWrapper) {
                if (c is Activity) return c
                c = c.baseContext
            }
            return null
        }
    }
}
