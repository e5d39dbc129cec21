package com.quaviro.cleaner.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/** An on/off switch drawn as a rounded track with a thumb; its owner sets the state ([setOpenState]). */
class SimpleSwitch(context: Context?, attrs: AttributeSet?) : View(context, attrs) {
    var isOpen = false
        private set
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    fun setOpenState(open: Boolean) {
        isOpen = open
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val h = height.toFloat()
        rect.set(0f, 0f, width.toFloat(), h)
        paint.color = if (isOpen) Color.parseColor("#1E6FE8") else Color.parseColor("#C5CAD3")
        canvas.drawRoundRect(rect, h / 2, h / 2, paint)
        paint.color = Color.WHITE
        val cx = if (isOpen) width - h / 2 else h / 2
        canvas.drawCircle(cx, h / 2, h / 2 - 4, paint)
    }
}
