package com.quaviro.cleaner.modules.boost

import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView

import com.quaviro.cleaner.R

import app.cache.async.AppContext
import app.cache.async.IconInfo
import app.cache.async.cancelAnimator
import app.cache.async.dpToPx
import app.ui.binding.FourFrameBinding
import app.boost.callbacks.RestartAnimationOnLayoutListener

import java.util.ArrayList

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay

class BoostCleaningSwirl : FrameLayout {

    val binding: FourFrameBinding

    private val durationMs = 450L
    private val accelerateInterpolator = AccelerateInterpolator(1.3f)
    private val decelerateInterpolator = DecelerateInterpolator(1.3f)
    private val fadeInterpolator = AccelerateInterpolator(1.4f)

    var running = false
    val icons = ArrayList<IconInfo>()

    var total = 0
    var progress = 0
    var completionScheduled = false

    var onUpdate: ((Int, Int) -> Unit)? = null
    var onComplete: (() -> Unit)? = null

    var resetJob: Job? = null
    var finishJob: Job? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_boost_cleaning_swirl, null, false)
        binding = FourFrameBinding.bind(view)
        addView(binding.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    private fun getNextIcon(): Drawable? {
        AppContext.ensureInitialized()
        if (progress > total) return null
        try {
            progress++
            onUpdate?.invoke(progress, total)
            if (progress >= total) {
                if (!completionScheduled) {
                    completionScheduled = true
                    // Wait for the last icon animation to finish before reporting completion
                    finishJob = AppContext.launch {
                        resetJob?.cancel()
                        delay(durationMs + 300)
                        cancel()
                        onComplete?.invoke()
                    }
                }
                return null
            }
            return if (progress < icons.size) icons[progress].icon else null
        } catch (throwable: Throwable) {
            progress++
            onUpdate?.invoke(progress, total)
        }
        return null
    }

    /** Starts the swirl: [count] icons fly in (drawn from [items]), [onUpdate] gets (closed, total), [onComplete] runs at the end. */
    fun showIcons(items: List<IconInfo>, count: Int, onComplete: () -> Unit, onUpdate: (Int, Int) -> Unit) {
        reset()
        icons.clear()
        icons.addAll(items)
        total = count
        progress = 0
        completionScheduled = false
        this.onComplete = onComplete
        this.onUpdate = onUpdate
        listOf(binding.frame1, binding.frame2, binding.frame3, binding.frame4).forEachIndexed { i, frame ->
            if (i < icons.size) ((frame as ViewGroup).getChildAt(0) as ImageView).setImageDrawable(icons[i].icon)
        }
        running = true
        addOnLayoutChangeListener(RestartAnimationOnLayoutListener(this))
        requestLayout()
    }

    fun reset() {
        running = false
        resetJob?.cancel()
        resetJob = null
        finishJob?.cancel()
        finishJob = null
        resetView(binding.frame1)
        resetView(binding.frame2)
        resetView(binding.frame3)
        resetView(binding.frame4)
    }

    private fun resetView(view: View?) {
        view ?: return
        view.animate().cancel()
        (view.tag as? AnimatorHolder)?.let {
            cancelAnimator(it.horizontalAnimator)
            cancelAnimator(it.verticalAnimator)
            cancelAnimator(it.alphaAnimator)
        }
        view.translationX = 0f
        view.translationY = 0f
        view.alpha = 0f
        view.scaleX = 1f
        view.scaleY = 1f
        view.tag = null
    }

    private fun animateHorizontalOffset(offset: Int, interpolator: TimeInterpolator, onUpdate: (Int) -> Unit): ValueAnimator {
        return ValueAnimator.ofInt(0, offset).setDuration(durationMs).apply {
            setInterpolator(interpolator)
            addUpdateListener { onUpdate(it.animatedValue as Int) }
            start()
        }
    }

    private fun animateVerticalOffset(offset: Int, interpolator: TimeInterpolator, onUpdate: (Int) -> Unit): ValueAnimator {
        return ValueAnimator.ofInt(0, offset).setDuration(durationMs).apply {
            setInterpolator(interpolator)
            addUpdateListener { onUpdate(it.animatedValue as Int) }
            start()
        }
    }

    private fun animateFadeOut(onUpdate: (Float) -> Unit): ValueAnimator {
        return ValueAnimator.ofFloat(1f, 0f).setDuration(durationMs).apply {
            setInterpolator(fadeInterpolator)
            addUpdateListener { onUpdate(it.animatedValue as Float) }
            start()
        }
    }

    class AnimatorHolder(
        val horizontalAnimator: ValueAnimator,
        val verticalAnimator: ValueAnimator,
        val alphaAnimator: ValueAnimator
    )

    companion object {

        // Each icon flies from its corner towards the centre while shrinking, then shows the next icon
        @JvmStatic
        fun animateIcon1(swirl: BoostCleaningSwirl) {
            swirl.resetView(swirl.binding.frame1)
            val frame: View = swirl.binding.frame1
            val width = swirl.width
            val height = swirl.height
            if (width > 0 && height > 0) {
                val frameWidth = frame.width
                val frameHeight = frame.height
                if (frameWidth > 0 && frameHeight > 0) {
                    swirl.binding.frame1.animate().alpha(1f).setDuration(30L).start()
                    val horizontal = swirl.animateHorizontalOffset(
                        width / 2 - frameWidth / 2 - dpToPx(20), swirl.decelerateInterpolator
                    ) { swirl.binding.frame1.translationX = it.toFloat() }
                    val vertical = swirl.animateVerticalOffset(
                        height / 2 - frameHeight / 2, swirl.accelerateInterpolator
                    ) { swirl.binding.frame1.translationY = it.toFloat() }
                    val fade = swirl.animateFadeOut {
                        swirl.binding.frame1.scaleX = it
                        swirl.binding.frame1.scaleY = it
                    }
                    swirl.binding.frame1.tag = AnimatorHolder(horizontal, vertical, fade)
                    val nextIcon = swirl.getNextIcon()
                    if (nextIcon != null) {
                        ((frame as ViewGroup).getChildAt(0) as ImageView).setImageDrawable(nextIcon)
                    }
                }
            }
        }

        @JvmStatic
        fun animateIcon2(swirl: BoostCleaningSwirl) {
            swirl.resetView(swirl.binding.frame2)
            val frame: View = swirl.binding.frame2
            val width = swirl.width
            val height = swirl.height
            if (width > 0 && height > 0) {
                val frameWidth = frame.width
                val frameHeight = frame.height
                if (frameWidth > 0 && frameHeight > 0) {
                    swirl.binding.frame2.animate().alpha(1f).setDuration(30L).start()
                    val horizontal = swirl.animateHorizontalOffset(
                        width / 2 - frameWidth / 2, swirl.accelerateInterpolator
                    ) { swirl.binding.frame2.translationX = it.toFloat() }
                    val vertical = swirl.animateVerticalOffset(
                        height / 2 - frameHeight / 2 - dpToPx(40), swirl.decelerateInterpolator
                    ) { swirl.binding.frame2.translationY = it.toFloat() }
                    val fade = swirl.animateFadeOut {
                        swirl.binding.frame2.scaleX = it
                        swirl.binding.frame2.scaleY = it
                    }
                    swirl.binding.frame2.tag = AnimatorHolder(horizontal, vertical, fade)
                    val nextIcon = swirl.getNextIcon()
                    if (nextIcon != null) {
                        ((frame as ViewGroup).getChildAt(0) as ImageView).setImageDrawable(nextIcon)
                    }
                }
            }
        }

        @JvmStatic
        fun animateIcon3(swirl: BoostCleaningSwirl) {
            swirl.resetView(swirl.binding.frame3)
            val frame: View = swirl.binding.frame3
            val width = swirl.width
            val height = swirl.height
            if (width > 0 && height > 0) {
                val frameWidth = frame.width
                val frameHeight = frame.height
                if (frameWidth > 0 && frameHeight > 0) {
                    swirl.binding.frame3.animate().alpha(1f).setDuration(30L).start()
                    val horizontal = swirl.animateHorizontalOffset(
                        width / 2 - frameWidth / 2 - dpToPx(60), swirl.decelerateInterpolator
                    ) { swirl.binding.frame3.translationX = it.toFloat() }
                    val vertical = swirl.animateVerticalOffset(
                        height / 2 - frameHeight / 2 - dpToPx(20), swirl.accelerateInterpolator
                    ) { swirl.binding.frame3.translationY = it.toFloat() }
                    val fade = swirl.animateFadeOut {
                        swirl.binding.frame3.scaleX = it
                        swirl.binding.frame3.scaleY = it
                    }
                    swirl.binding.frame3.tag = AnimatorHolder(horizontal, vertical, fade)
                    val nextIcon = swirl.getNextIcon()
                    if (nextIcon != null) {
                        ((frame as ViewGroup).getChildAt(0) as ImageView).setImageDrawable(nextIcon)
                    }
                }
            }
        }

        @JvmStatic
        fun animateIcon4(swirl: BoostCleaningSwirl) {
            swirl.resetView(swirl.binding.frame4)
            val frame: View = swirl.binding.frame4
            val width = swirl.width
            val height = swirl.height
            if (width > 0 && height > 0) {
                val frameWidth = frame.width
                val frameHeight = frame.height
                if (frameWidth > 0 && frameHeight > 0) {
                    swirl.binding.frame4.animate().alpha(1f).setDuration(30L).start()
                    val horizontal = swirl.animateHorizontalOffset(
                        (width - frameWidth) / 2 - dpToPx(20), swirl.accelerateInterpolator
                    ) { swirl.binding.frame4.translationX = it.toFloat() }
                    val vertical = swirl.animateVerticalOffset(
                        height / 2 - frameHeight / 2 - dpToPx(20), swirl.decelerateInterpolator
                    ) { swirl.binding.frame4.translationY = it.toFloat() }
                    val fade = swirl.animateFadeOut {
                        swirl.binding.frame4.scaleX = it
                        swirl.binding.frame4.scaleY = it
                    }
                    swirl.binding.frame4.tag = AnimatorHolder(horizontal, vertical, fade)
                    val nextIcon = swirl.getNextIcon()
                    if (nextIcon != null) {
                        ((frame as ViewGroup).getChildAt(0) as ImageView).setImageDrawable(nextIcon)
                    }
                }
            }
        }

        // Random pause between 100 and 210 ms
        @JvmStatic
        fun randomDelay(swirl: BoostCleaningSwirl): Long {
            return (Math.random() * 110 + 100).toLong()
        }
    }

}
