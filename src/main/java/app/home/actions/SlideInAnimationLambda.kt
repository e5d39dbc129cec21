package app.home.actions

import android.animation.ObjectAnimator
import android.app.Activity
import android.view.View
import app.StringDecoder
import app.ui.binding.HomeCardBinding

class SlideInAnimationLambda(private val binding: HomeCardBinding, private val activity: Activity) :
    () -> Boolean {
    override fun invoke(): Boolean {
        binding.iconImage.setVisibility(View.VISIBLE)
        // 180dp converted to pixels, plus half a pixel
        val density = activity.resources.displayMetrics.density
        val animator = ObjectAnimator.ofFloat(
            binding.iconImage,
            StringDecoder.decode(""),
            0f,
            (180.0f * density + 0.5).toFloat(),
        )
        animator.setDuration(500)
        animator.start()
        animator.addListener(HideOnAnimationEndListener(binding))
        return true
    }
}
