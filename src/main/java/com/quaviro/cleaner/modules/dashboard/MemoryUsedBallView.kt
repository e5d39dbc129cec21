package com.quaviro.cleaner.modules.dashboard

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import base.anim.wave.WaveDrawable
import base.anim.wave.WaveLoader
import app.StringDecoder
import base.cleaner.app.ui.dashboard.BallColors
import base.cleaner.app.ui.dashboard.BallDrawable
import app.cache.async.cancelAnimator
import base.cleaner.common.util.spToPx

class MemoryUsedBallView(
    context: Context,
    attrs: AttributeSet?
) : AppCompatTextView(context, attrs) {

    private val waveDrawable = WaveDrawable().apply {
        key = StringDecoder.decode("")
        waveAnimator.repeatCount = ValueAnimator.INFINITE
        callback = this@MemoryUsedBallView
    }

    private var ballDrawable: BallDrawable = BallDrawable(BallColors.HIGH_START, BallColors.HIGH_END).apply {
        level = 3
        background = this
    }

    private var percent = 0

    private var animator: ValueAnimator? = null

    init {
        WaveLoader.create(context, StringDecoder.decode(""))
            .load {
                waveDrawable.setResource(it)
                updateWaveScale()
            }
    }

    override fun draw(canvas: Canvas?) {
        super.draw(canvas)
        canvas ?: return
        if (waveDrawable.isAnimating()) {
            waveDrawable.draw(canvas)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        ballDrawable.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        ballDrawable.stop()
        animator?.cancel()
        animator = null
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateWaveScale()
    }

    fun setPercentValue(value: Int) {
        val originPercent = percent
        if (originPercent == value) {
            return
        }
        percent = value
        animator?.cancelAnimator()
        animator = ValueAnimator.ofFloat(originPercent / 100F, value / 100F).apply {
            duration = 3000L
            addUpdateListener {
                val amount = it.animatedValue as Float
                // 1: 低于 50%，2: 低于 80%，3: 其余
                val level = when {
                    amount < 0.5f -> 1
                    amount < 0.8f -> 2
                    else -> 3
                }
                if (level != ballDrawable.level) {
                    when (level) {
                        1 -> {
                            ballDrawable.setColors(BallColors.LOW_START, BallColors.LOW_END)
                        }
                        2 -> {
                            ballDrawable.setColors(BallColors.MID_START, BallColors.MID_END)
                        }
                        else -> {
                            ballDrawable.setColors(BallColors.HIGH_START, BallColors.HIGH_END)
                        }
                    }
                    ballDrawable.level = level
                }
                ballDrawable.progress = amount
                if (ballDrawable.canInvalidate()) {
                    ballDrawable.invalidateSelf()
                }
                SpannableString("${(amount * 100).toInt()}%").apply {
                    setSpan(
                        AbsoluteSizeSpan(16.spToPx()),
                        length - 1, length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    setSpan(
                        TextAppearanceSpan(null, Typeface.BOLD, 24.spToPx(), null, null),
                        0, length - 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    text = this
                }
            }
            start()
        }
    }

    private fun updateWaveScale() {
        val resource = waveDrawable.resource ?: return
        if (waveDrawable.isAnimating() || width == 0 || height == 0) {
            return
        }
        val scale = width.toFloat() / resource.bounds.width()
        waveDrawable.scale = scale
    }

}
