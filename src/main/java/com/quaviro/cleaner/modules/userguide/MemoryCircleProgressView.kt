package com.quaviro.cleaner.modules.userguide

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import com.quaviro.cleaner.R

import app.common.ext.view.AnimatorUtils as AnimatorHelper

class MemoryCircleProgressView(context: Context?, attrs: AttributeSet?) : View(context, attrs) {

    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        // 11dp 换算为像素
        strokeWidth = (11f * this@MemoryCircleProgressView.context.resources.displayMetrics.density + 0.5).toFloat()
        strokeCap = Paint.Cap.ROUND
    }

    private var progress = 0f

    var bgColor = ContextCompat.getColor(this@MemoryCircleProgressView.context, R.color.guide_memory_free) // the hidden colour text can't be parsed

    var progressColor = ContextCompat.getColor(this@MemoryCircleProgressView.context, R.color.guide_memory_used) // the hidden colour text can't be parsed

    private var animatorSet: AnimatorSet? = null

    // 加减速形成自然的“刹车”感
    private fun createAnimator(from: Float, to: Float, duration: Long, accelerate: Boolean) =
        ValueAnimator.ofFloat(from, to).setDuration(duration)
            .apply {
                interpolator = if (accelerate) AccelerateInterpolator(1.3f) else DecelerateInterpolator(1.3f)
                addUpdateListener { onProgressUpdate(this) }
            }

    /**
     * 设置进度（带回弹波动效果）
     */
    fun setProgress(progress: Float) {
        this.progress = progress
        AnimatorHelper.cancel(animatorSet)
        val ref = (this.progress / 100F).coerceAtLeast(0F).coerceAtMost(100F)

        // 用 overshoot 幅度控制整体幅度
        val a1 = ref * 1.00f  // 正常峰值
        val a2 = ref * 0.80f  // 第一次回落
        val a3 = ref * 1.00f  // 第一次回弹
        val a4 = ref * 0.92f  // 第二次回落
        val a5 = ref * 1.00f  // 第二次回弹
        val a6 = ref * 0.965f // 收敛前小回落
        val a7 = ref * 1.00f  // 稳定到正常位置

        val d1 = 600L
        val d2 = 200L
        val d3 = 150L
        val d4 = 100L
        val d5 = 80L
        val d6 = 60L
        val d7 = 45L

        val anim1 = createAnimator(0f, a1, d1, accelerate = true)
        val anim2 = createAnimator(a1, a2, d2, accelerate = false)
        val anim3 = createAnimator(a2, a3, d3, accelerate = true)
        val anim4 = createAnimator(a3, a4, d4, accelerate = false)
        val anim5 = createAnimator(a4, a5, d5, accelerate = true)
        val anim6 = createAnimator(a5, a6, d6, accelerate = false)
        val anim7 = createAnimator(a6, a7, d7, accelerate = true)

        animatorSet = AnimatorSet().apply {
            playSequentially(anim1, anim2, anim3, anim4, anim5, anim6, anim7)
            startDelay = 400
            start()
        }
    }

    private fun onProgressUpdate(animator: ValueAnimator) {
        this.progress = animator.animatedValue as Float
        invalidate()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        AnimatorHelper.cancel(animatorSet)
    }

    /**
     * 绘制背景和部分
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerX = width / 2F
        val centerY = height / 2F
        val inset = paint.strokeWidth / 2F + 1
        val radius = centerX.coerceAtMost(centerY)

        paint.color = bgColor
        canvas.translate(centerX, centerY)
        canvas.drawCircle(0F, 0F, radius - inset, paint)
        paint.color = progressColor
        canvas.drawArc(-radius + inset, -radius + inset, radius - inset, radius - inset, -90F, progress * -360F, false, paint)
    }
}
