/*
 * Shows a bottom-anchored guide window as an activity, in which a hand view slides repeatedly
 * across the app background. It closes itself after a fixed delay or as soon as it stops.
 * Coroutines on the main-thread scope start the animation and close the window, and onStop and
 * onDestroy stop the animator and cancel the job.
 */
package com.quaviro.utils.permission

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import app.common.ext.view.AnimatorUtils
import lib.permission.guide.dialog.databinding.ActivityAndroidRPermissionGuideBinding
import java.lang.ref.WeakReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Android R+权限允许引导弹窗
 */
internal class AndroidRPermissionGuideActivity : AppCompatActivity() {

    /**
     * MainScope dispatches on the main thread, so the animator and finish run on the UI thread.
     */
    private val scope = MainScope()
    private var job: Job? = null
    private var animator: ValueAnimator? = null

    private lateinit var binding: ActivityAndroidRPermissionGuideBinding

    companion object {
        // 弱引用持有Activity
        var instance: WeakReference<AndroidRPermissionGuideActivity>? = null

        /**
         * 开启手势移动动画
         */
        fun AndroidRPermissionGuideActivity.startAnimation() {
            if (!AnimatorUtils.checkAnimatorAvailability(this)) return
            job?.cancel()
            AnimatorUtils.stopCleanup(animator)
            // Example: an appBg width of 400px gives 260px of travel. Before layout the width is
            // 0, so the animation is skipped.
            val translateDistance = binding.appBg.width * 0.65f
            // 当可以平移的距离不小于1px时开启移动动画，否则不开启
            if (translateDistance < 1) return
            job = scope.launch {
                animator = ValueAnimator.ofFloat(0f, 1f).apply {
                    duration = 1000L
                    repeatCount = ValueAnimator.INFINITE
                    repeatMode = ValueAnimator.RESTART
                    addUpdateListener {
                        // The animated fraction 0..1 scales the travel; for example, 0.5 of 260px
                        // moves the hand to 130px.
                        binding.hand.translationX = it.animatedValue as Float * translateDistance
                    }
                    start()
                }
            }
        }
    }

    override fun finish() {
        runCatching {
            // The content is hidden before finishing, and runCatching swallows any exception from
            // these calls.
            window.decorView.alpha = 0f
            super.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        instance = WeakReference(this)

        // 视图绑定
        binding = ActivityAndroidRPermissionGuideBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 配置弹窗样式
        with(window) {
            attributes.gravity = Gravity.BOTTOM
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            // Converts 230dp to pixels, with +0.5 rounding; at density 2.0, 460.5 becomes 460.
            attributes.height = (230 * resources.displayMetrics.density + 0.5).toInt()
            // Reassigning the attributes applies the modified layout params to the window.
            attributes = attributes
        }

        // 窗口外的触摸事件交给后面的窗口处理
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        )

        // 等视图宽度确定
        binding.appBg.post {
            // 开启手势移动动画
            startAnimation()
        }

        // 约8秒后自动关闭弹窗
        scope.launch {
            delay(8888)
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        AnimatorUtils.stopCleanup(animator)
        job?.cancel()
        scope.cancel()
    }

    override fun onStop() {
        super.onStop()
        AnimatorUtils.stopCleanup(animator)
        job?.cancel()
        // Stopping also closes the guide, with finish dispatched through the scope.
        scope.launch {
            finish()
        }
    }
}
