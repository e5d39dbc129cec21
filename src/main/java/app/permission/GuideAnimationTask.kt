package app.permission

import android.animation.ValueAnimator
import app.cache.async.cancelAnimator
import com.quaviro.utils.permission.AndroidRPermissionGuideActivity
import kotlinx.coroutines.delay

class GuideAnimationTask(
    private val activity: AndroidRPermissionGuideActivity,
    private val progress: Float
) {

    suspend fun animate() {
        while (true) {
            activity.binding.toggle.isChecked = false
            activity.binding.toggle.jumpDrawablesToCurrentState()
            activity.binding.indicator.translationX = 0.0f
            delay(500L)
            activity.binding.toggle.isChecked = true
            cancelAnimator(activity.animator)
            val animator = ValueAnimator.ofFloat(0.0f, 1.0f)
                .setDuration(266L)
            animator.addUpdateListener { AndroidRPermissionGuideActivity.updateProgress(activity, progress, it) }
            animator.start()
            activity.animator = animator
            delay(266L)
            delay(2000L)
        }
    }
}
