package com.quaviro.cleaner.modules.scene.newUser

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.updateLayoutParams
import app.cache.async.cancelAnimator
import app.StringDecoder
import app.ui.binding.GridPanelBinding
import com.quaviro.cleaner.R

class NewUserProgressView constructor(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs) {

    val views: GridPanelBinding
    val animDuration = 200L
    var firstAnimator: ValueAnimator? = null
    var secondAnimator: ValueAnimator? = null
    var thirdAnimator: ValueAnimator? = null
    var fourthAnimator: ValueAnimator? = null
    val fullScale = 1.0f
    val highScale = 0.7f
    val midScale = 0.5f
    val lowScale = 0.25f
    val startWeights = arrayOf(0.2f, 0.3f, 0.2f, 0.2f)
    val midWeights = arrayOf(0.35f, 0.5f, 0.6f, 0.6f)
    val endWeights = arrayOf(0.7f, 0.7f, 0.9f, 0.8f)

    init {
        val root = LayoutInflater.from(context).inflate(R.layout.view_new_user_scan_scene_progress, this, false)
        addView(root)
        fun <T : android.view.View> find(id: Int): T =
            root.findViewById<T>(id) ?: throw NullPointerException(StringDecoder.decode("") + root.resources.getResourceName(id))
        views = GridPanelBinding(
            root as LinearLayout,
            find<LinearLayout>(R.id.layoutLeft),
            find<LinearLayout>(R.id.layoutRight),
            find<android.view.View>(R.id.p1),
            find<android.view.View>(R.id.p2),
            find<android.view.View>(R.id.p3),
            find<android.view.View>(R.id.p4),
            find<android.view.View>(R.id.pp1),
            find<android.view.View>(R.id.pp2),
            find<android.view.View>(R.id.pp3),
            find<android.view.View>(R.id.pp4)
        )
    }

    fun setStep(step: Int) {
        when (step) {
            0 -> {
                cancelAnimations()
                views.dividerOne.updateLayoutParams<LinearLayout.LayoutParams> { weight = 0.0f }
                views.dividerFive.updateLayoutParams<LinearLayout.LayoutParams> { weight = 1.0f }
                views.dividerTwo.updateLayoutParams<LinearLayout.LayoutParams> { weight = 0.0f }
                views.dividerSix.updateLayoutParams<LinearLayout.LayoutParams> { weight = 1.0f }
                views.dividerThree.updateLayoutParams<LinearLayout.LayoutParams> { weight = 0.0f }
                views.dividerSeven.updateLayoutParams<LinearLayout.LayoutParams> { weight = 1.0f }
                views.dividerFour.updateLayoutParams<LinearLayout.LayoutParams> { weight = 0.0f }
                views.dividerEight.updateLayoutParams<LinearLayout.LayoutParams> { weight = 1.0f }
            }
            1 -> {
                cancelAnimations()
                startStepAnimation(1, firstAnimator, 0.0f, startWeights[0], views.dividerOne, views.dividerFive)
                startStepAnimation(2, secondAnimator, 0.0f, startWeights[1], views.dividerTwo, views.dividerSix)
                startStepAnimation(3, thirdAnimator, 0.0f, startWeights[2], views.dividerThree, views.dividerSeven)
                startStepAnimation(4, fourthAnimator, 0.0f, startWeights[3], views.dividerFour, views.dividerEight)
            }
            2 -> {
                cancelAnimations()
                startStepAnimation(1, firstAnimator, startWeights[0], midWeights[0], views.dividerOne, views.dividerFive)
                startStepAnimation(2, secondAnimator, startWeights[1], midWeights[1], views.dividerTwo, views.dividerSix)
                startStepAnimation(3, thirdAnimator, startWeights[2], midWeights[2], views.dividerThree, views.dividerSeven)
                startStepAnimation(4, fourthAnimator, startWeights[3], midWeights[3], views.dividerFour, views.dividerEight)
            }
            3 -> {
                cancelAnimations()
                startStepAnimation(1, firstAnimator, midWeights[0], endWeights[0], views.dividerOne, views.dividerFive)
                startStepAnimation(2, secondAnimator, midWeights[1], endWeights[1], views.dividerTwo, views.dividerSix)
                startStepAnimation(3, thirdAnimator, midWeights[2], endWeights[2], views.dividerThree, views.dividerSeven)
                startStepAnimation(4, fourthAnimator, midWeights[3], endWeights[3], views.dividerFour, views.dividerEight)
            }
            4 -> {
                cancelAnimations()
                startStepAnimation(1, firstAnimator, endWeights[0], 1.0f, views.dividerOne, views.dividerFive)
                startStepAnimation(2, secondAnimator, endWeights[1], 1.0f, views.dividerTwo, views.dividerSix)
                startStepAnimation(3, thirdAnimator, endWeights[2], 1.0f, views.dividerThree, views.dividerSeven)
                startStepAnimation(4, fourthAnimator, endWeights[3], 1.0f, views.dividerFour, views.dividerEight)
            }
            else -> throw IllegalStateException(StringDecoder.decode(""))
        }
    }

    fun startStepAnimation(
        stepIndex: Int,
        lastAnimator: ValueAnimator?,
        start: Float,
        end: Float,
        weightView0: View,
        weightView1: View
    ) {
        // Each bar animates over its own fraction of the full weight range
        fun getScaleFactor(index: Int): Float = when (index) {
            1 -> fullScale
            2 -> highScale
            3 -> midScale
            4 -> lowScale
            else -> throw IllegalStateException(StringDecoder.decode(""))
        }

        lastAnimator.cancelAnimator()
        val startScaled = start * getScaleFactor(stepIndex)
        val endScaled = end * getScaleFactor(stepIndex)
        val animator = ValueAnimator.ofFloat(startScaled, endScaled).setDuration(animDuration)
        when (stepIndex) {
            1 -> firstAnimator = animator
            2 -> secondAnimator = animator
            3 -> thirdAnimator = animator
            4 -> fourthAnimator = animator
            else -> throw IllegalStateException(StringDecoder.decode(""))
        }
        animator.addUpdateListener {
            updateWeights(weightView0, weightView1, it)
        }
        animator.start()
    }

    fun cancelAnimations() {
        firstAnimator.cancelAnimator()
        secondAnimator.cancelAnimator()
        thirdAnimator.cancelAnimator()
        fourthAnimator.cancelAnimator()
        firstAnimator = null
        secondAnimator = null
        thirdAnimator = null
        fourthAnimator = null
    }

    companion object {
        fun updateWeights(weightView0: View, weightView1: View, animator: ValueAnimator) {
            val value = animator.animatedValue as Float
            weightView0.updateLayoutParams<LinearLayout.LayoutParams> { weight = value }
            weightView1.updateLayoutParams<LinearLayout.LayoutParams> { weight = 1.0f - value }
        }
    }
}
