package com.quaviro.cleaner.modules.dashboard

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import app.dashboard.device.SpinnerColors as RingColors
import app.dashboard.device.WaveDrawable as RingDrawable
import base.cleaner.common.util.spToPx

/**
 * CPU占用情况View.
 */
class CpuUsageView(
    context: Context,
    attrs: AttributeSet?
) : AppCompatTextView(context, attrs) {

    private val ringDrawable = RingDrawable(intArrayOf(RingColors.primaryColor, RingColors.primaryColor), 1.6f, false).apply {
        background = this
    }
    private val clipPath = Path()
    // 4dp 换算成像素
    private val cornerRadius: Float = (4.0f * context.resources.displayMetrics.density + 0.5).toFloat()

    override fun draw(canvas: Canvas?) {
        canvas?.clipPath(clipPath)
        super.draw(canvas)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        ringDrawable.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        ringDrawable.stop()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        clipPath.reset()
        clipPath.addRoundRect(
            0f, 0f, w.toFloat(), h.toFloat(),
            floatArrayOf(0f, 0f, 0f, 0f, cornerRadius, cornerRadius, cornerRadius, cornerRadius),
            Path.Direction.CCW
        )
    }

    fun setPercentValue(value: Float) {
        ringDrawable.also {
            it.progress = value
            if (it.updateLevel()) {
                it.invalidateSelf()
            }
        }
        SpannableString("${(value * 100).toInt()}%").apply {
            setSpan(
                AbsoluteSizeSpan(14.spToPx()),
                length - 1, length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                TextAppearanceSpan(null, Typeface.BOLD, 22.spToPx(), null, null),
                0, length - 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            text = this
        }
    }

}
