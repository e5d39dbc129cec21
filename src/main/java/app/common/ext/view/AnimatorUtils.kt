package app.common.ext.view

import android.animation.Animator
import android.app.Activity
import android.view.View
import app.cache.async.cancelAnimator
import app.cache.async.getStringResource
import app.cache.async.isActivityAlive
import app.cache.async.setBottomInsetListener
import app.cache.async.setThrottledClickListener

/** The view/animation helpers of app.cache.async under the names the screens call them by. */
object AnimatorUtils {
    @JvmStatic
    fun getString(resId: Int): String = getStringResource(resId)

    @JvmStatic
    fun onSingleClick(view: View?, action: () -> Unit) = view.setThrottledClickListener(action = action)

    @JvmStatic
    fun cancel(animator: Animator?) = animator.cancelAnimator()

    @JvmStatic
    fun stopCleanup(animator: Animator?) = animator.cancelAnimator()

    @JvmStatic
    fun checkAnimatorAvailability(activity: Activity?): Boolean = activity.isActivityAlive()

    @JvmStatic
    fun observeInsets(activity: Activity, listener: (Int) -> Unit) = activity.setBottomInsetListener(listener)
}
