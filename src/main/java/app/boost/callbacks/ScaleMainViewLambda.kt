package app.boost.callbacks

import com.quaviro.cleaner.modules.boost.BoostCleaningSwirl

class ScaleMainViewLambda(private val swirl: BoostCleaningSwirl) : (Float) -> Unit {
    override fun invoke(value: Float) {
        swirl.binding.frame3.apply {
            scaleX = value
            scaleY = value
        }
    }
}
