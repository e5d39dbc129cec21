package app.boost.callbacks

import com.quaviro.cleaner.modules.boost.BoostCleaningSwirl

class SwirlOneOffsetXUpdater(private val swirl: BoostCleaningSwirl) : (Int) -> Unit {

    override fun invoke(offset: Int) {
        swirl.binding.icon1.translationX = -offset.toFloat()
    }

}
