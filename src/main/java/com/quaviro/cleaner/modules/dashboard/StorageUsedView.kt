package com.quaviro.cleaner.modules.dashboard

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import android.view.Gravity

import androidx.appcompat.widget.AppCompatTextView

import app.StringDecoder
import app.dashboard.device.CircleProgressDrawable as ArcDrawable
import base.cleaner.common.util.spToPx

/**
 * 已用存储空间占比View.
 */
class StorageUsedView(
    context: Context,
    attrs: AttributeSet?
) : AppCompatTextView(context, attrs) {

    private val arcDrawable = ArcDrawable(context).apply {
        gravity = Gravity.CENTER
        background = this
    }

    fun setUsedPercent(value: Float) {
        arcDrawable.sweepAngle = value * 360
        arcDrawable.invalidateSelf()
        SpannableString("${(value * 100).toInt()}%").apply {
            setSpan(
                TextAppearanceSpan(
                    null,
                    Typeface.BOLD,
                    24.spToPx(),
                    ColorStateList.valueOf(Color.BLACK),
                    null
                ),
                0, length - 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                TextAppearanceSpan(
                    null,
                    Typeface.NORMAL,
                    14.spToPx(),
                    ColorStateList.valueOf(Color.BLACK),
                    null
                ),
                length - 1, length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            text = this
        }
        SpannableString(StringDecoder.decode("")).apply {
            setSpan(
                TextAppearanceSpan(
                    null,
                    Typeface.NORMAL,
                    12.spToPx(),
                    ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(context, com.quaviro.cleaner.R.color.device_label)),
                    null
                ),
                0, length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            append(this)
        }
    }

}
