package app.boost.callbacks

import com.quaviro.cleaner.modules.boost.BoostCleaningSwirl

class SwirlOneScaleUpdater(private val swirl: BoostCleaningSwirl): (Float) -> Unit {

    override fun invoke(scale: Float) {
        swirl.binding.frame1.apply {
            scaleX = scale
            scaleY = scale
        }
    }

}
