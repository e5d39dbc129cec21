package com.quaviro.cleaner.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.ProgressBar

/** The splash screen's loading bar: fills from empty to full over the given time. */
class LoadingProgress(context: Context, attrs: AttributeSet?) :
    ProgressBar(context, attrs, android.R.attr.progressBarStyleHorizontal) {

    private var animator: ObjectAnimator? = null

    init {
        max = 100
    }

    fun animateProgress(durationMillis: Long) {
        animator?.cancel()
        animator = ObjectAnimator.ofInt(this, "progress", progress, max).apply {
            duration = durationMillis
            interpolator = LinearInterpolator()
            start()
        }
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }
}
