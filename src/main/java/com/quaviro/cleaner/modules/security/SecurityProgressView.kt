package com.quaviro.cleaner.modules.security

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/** A ring filled to [progress] degrees (0..360); red when [highlighted] (risks found), else blue. */
class SecurityProgressView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    var progress = 0
    var highlighted = false
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = 6f * resources.displayMetrics.density
    }
    private val oval = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val inset = paint.strokeWidth / 2
        oval.set(inset, inset, width - inset, height - inset)
        paint.color = 0xFFE3E8F0.toInt()
        canvas.drawArc(oval, 0f, 360f, false, paint)
        paint.color = if (highlighted) 0xFFFF4D4F.toInt() else 0xFF2F7CF6.toInt()
        canvas.drawArc(oval, -90f, progress.toFloat(), false, paint)
    }
}
