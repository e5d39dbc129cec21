package com.quaviro.utils.permission.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.quaviro.cleaner.R

class Triangle(context: Context?, attrs: AttributeSet?) : View(context, attrs) {

    var corner: Float = 0f
        set(value) {
            field = value
            paint.pathEffect = CornerPathEffect(value)
            invalidate()
        }

    var color: Int = ContextCompat.getColor(this.context, R.color.permission_guide_triangle) // the hidden colour text can't be parsed
        set(value) {
            field = value
            invalidate()
        }

    val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        alpha = 0xFF
        style = Paint.Style.FILL
        pathEffect = CornerPathEffect(corner)
    }
    private val path = Path()

    override fun onDraw(canvas: Canvas) {
        /// 更新颜色
        paint.color = color

        with(path) {
            reset()
            moveTo(width / 2f, 0f)
            lineTo(width.toFloat(), height.toFloat())
            lineTo(0f, height.toFloat())
            close()
        }
        canvas.drawPath(path, paint)

    }
}
