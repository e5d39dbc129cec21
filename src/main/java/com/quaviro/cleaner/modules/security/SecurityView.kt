package com.quaviro.cleaner.modules.security

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import app.StringDecoder
import app.ui.binding.SecurityScanBinding2
import app.risk.RiskAppItem
import app.cache.async.cancelAnimator
import app.cache.async.PeriodicTask

import com.quaviro.cleaner.R

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers

class SecurityView(context: Context, attr: AttributeSet?) : FrameLayout(context, attr) {
    val binding = bind(
        LayoutInflater.from(context).inflate(R.layout.layout_security_view, null, false)
    ).apply {
        addView(root, FrameLayout.LayoutParams(-1, -1))
    }

    val highlightColor = ContextCompat.getColor(context, R.color.security_scan_highlight) // the hidden colour text can't be parsed

    var blinkJob: PeriodicTask? = null
    var animator: ValueAnimator? = null
    var animationStage = 0
    var scanRequested = false
    var animationDone = false
    var hasRisks = false
    var riskItems: ArrayList<RiskAppItem>? = null
    var finishCallback: (() -> Unit)? = null

    companion object {
        // Looks up every child of the inflated layout and fails with the missing view's resource name.
        private fun bind(view: View): SecurityScanBinding2 {
            fun <T : View> find(id: Int): T = view.findViewById<T>(id)
                ?: throw NullPointerException(StringDecoder.decode("") + view.resources.getResourceName(id))

            val privacyIcon = find<AppCompatImageView>(R.id.ivPrivcay)
            val securityFlawIcon = find<AppCompatImageView>(R.id.ivSecurityFlaw)
            val virusIcon = find<AppCompatImageView>(R.id.ivVirus)
            val privacyProgress = find<SecurityProgressView>(R.id.pvPrivcay)
            val securityFlawProgress = find<SecurityProgressView>(R.id.pvSecurityFlaw)
            val virusProgress = find<SecurityProgressView>(R.id.pvVirus)
            val privacyText = find<TextView>(R.id.tvPrivcay)
            val securityFlawText = find<TextView>(R.id.tvSecurityFlaw)
            val virusText = find<TextView>(R.id.tvVirus)
            val privacyMark = find<View>(R.id.viewPrivcay)
            val securityFlawMark = find<View>(R.id.viewSecurityFlaw)
            val virusMark = find<View>(R.id.viewVirus)
            val binding = SecurityScanBinding2(
                view as ConstraintLayout,
                privacyIcon,
                securityFlawIcon,
                virusIcon,
                privacyProgress,
                securityFlawProgress,
                virusProgress,
                privacyText,
                securityFlawText,
                virusText,
                privacyMark,
                securityFlawMark,
                virusMark
            )
            StringDecoder.decode("")
            return binding
        }

        private fun updateProgress(view: SecurityView, animation: ValueAnimator) {
            StringDecoder.decode("")
            val percent = animation.animatedValue as Int
            when (view.animationStage) {
                0 -> {
                    view.binding.progress3.apply {
                        StringDecoder.decode("")
                        progress = percent
                        highlighted = false
                        invalidate()
                    }
                }
                1 -> {
                    view.binding.progress2.apply {
                        StringDecoder.decode("")
                        progress = percent
                        highlighted = false
                        invalidate()
                    }
                }
                2 -> {
                    view.binding.progress1.apply {
                        progress = percent
                        highlighted = view.hasRisks
                        invalidate()
                    }
                }
            }
        }
    }

    init {
        StringDecoder.decode("")
        animator = ValueAnimator.ofInt(0, 360).apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    StringDecoder.decode("")
                    if (animationStage < 2) {
                        animationStage++
                    }

                    when (animationStage) {
                        1 -> binding.label2.setTextColor(highlightColor)
                        2 -> binding.label1.setTextColor(highlightColor)
                    }

                    if (animationDone) {
                        finishCallback?.invoke()
                        this@apply.cancelAnimator()
                        blinkJob?.cancel()
                    } else {
                        if (scanRequested) {
                            hasRisks = riskItems != null && riskItems!!.isNotEmpty()
                            if (hasRisks) {
                                val flag = Ref.BooleanRef()
                                blinkJob = PeriodicTask(true, Dispatchers.Main.immediate, 200L, IconToggle(this@SecurityView, flag))
                            } else {
                                binding.icon1.setImageResource(R.drawable.icon_security_privcay_normal)
                            }
                            animationDone = true
                        }
                        start()
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                    StringDecoder.decode("")
                }

                override fun onAnimationRepeat(animation: Animator) {
                    StringDecoder.decode("")
                }

                override fun onAnimationStart(animation: Animator) {
                    StringDecoder.decode("")
                }
            })
            addUpdateListener { updateProgress(this@SecurityView, it) }
            duration = 2000L
            interpolator = LinearInterpolator()
            repeatMode = ValueAnimator.RESTART
            start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator?.cancelAnimator()
        blinkJob?.cancel()
    }
}
