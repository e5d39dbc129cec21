package base.anim.wave

import android.content.Context
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieTask

/** Loads a Lottie composition from the app's assets. */
class WaveLoader private constructor(private val task: LottieTask<LottieComposition>) {
    fun load(onLoaded: (LottieComposition) -> Unit) {
        task.addListener { onLoaded(it) }
    }

    companion object {
        fun create(context: Context, assetName: String) = WaveLoader(LottieCompositionFactory.fromAsset(context, assetName))
    }
}
