package base.anim.wave

import android.animation.ValueAnimator
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieDrawable

/** A Lottie wave; [waveAnimator] runs its progress once a [resource] is set. */
class WaveDrawable : LottieDrawable() {
    var key: String? = null

    val waveAnimator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 2000L
        addUpdateListener { progress = it.animatedValue as Float }
    }

    val resource: LottieComposition? get() = composition

    fun setResource(composition: LottieComposition) {
        setComposition(composition)
        waveAnimator.start()
    }

    /** Size relative to the composition; sets the bounds. */
    var scale = 1f
        set(value) {
            field = value
            composition?.bounds?.let { setBounds(0, 0, (it.width() * value).toInt(), (it.height() * value).toInt()) }
        }

    override fun isAnimating(): Boolean = waveAnimator.isRunning
}
