package app.cache.async

import android.animation.ValueAnimator
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory

/** The call form `view.playLottieAnimation(folder, file)` of [playLottieAnimation]. */
fun LottieAnimationView.playLottieAnimation(path: String, animation: String, repeatCount: Int = ValueAnimator.INFINITE) =
    playLottieAnimation(this, path, animation, repeatCount)

/** An empty three-second animation played where a screen's animation file is missing, so the screen still gets its end. */
fun LottieAnimationView.playPlaceholderAnimation() {
    setComposition(placeholderComposition())
    playAnimation()
}

/** The same placeholder as a composition, for a screen that loads its animation file itself. */
fun placeholderComposition(): LottieComposition = LottieCompositionFactory.fromJsonStringSync(PLACEHOLDER_JSON, "placeholder").value!!

private const val PLACEHOLDER_JSON = """{"v":"5.7.4","fr":30,"ip":0,"op":90,"w":100,"h":100,"layers":[]}"""
