package com.quaviro.cleaner.modules.dashboard

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import app.dashboard.device.SpinnerColors as DrawableStyles
import app.dashboard.device.ArchDrawable as UsageDrawable
import base.cleaner.common.util.spToPx

/**
 * 剩余电量View.
 */
class BatteryUsageView(
    context: Context,
    attrs: AttributeSet?
) : AppCompatTextView(context, attrs) {

    private val usageDrawable = UsageDrawable(context, DrawableStyles.colors).apply {
        background = this
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        usageDrawable.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        usageDrawable.stop()
    }

    fun setPercentValue(value: Float) {
        val drawable = usageDrawable
        drawable.progress = value
        if (drawable.updateLevel()) {
            drawable.invalidateSelf()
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
