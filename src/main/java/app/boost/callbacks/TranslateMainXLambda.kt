package app.boost.callbacks

import com.quaviro.cleaner.modules.boost.BoostCleaningSwirl

class TranslateMainXLambda(private val swirl: BoostCleaningSwirl) : (Int) -> Unit {
    override fun invoke(value: Int) {
        swirl.binding.frame4.translationX = (-value).toFloat()
    }
}
