package app.boost.callbacks

import com.quaviro.cleaner.modules.boost.BoostCleaningSwirl

class SwirlTwoScaleUpdater(private val swirl: BoostCleaningSwirl): (Float) -> Unit {

    override fun invoke(scale: Float) {
        swirl.binding.frame2.apply {
            scaleX = scale
            scaleY = scale
        }
    }

}
