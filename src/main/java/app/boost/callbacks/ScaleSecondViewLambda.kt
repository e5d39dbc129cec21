package app.boost.callbacks

import com.quaviro.cleaner.modules.boost.BoostCleaningSwirl

class ScaleSecondViewLambda(private val swirl: BoostCleaningSwirl) : (Float) -> Unit {
    override fun invoke(value: Float) {
        swirl.binding.frame4.apply {
            scaleX = value
            scaleY = value
        }
    }
}
