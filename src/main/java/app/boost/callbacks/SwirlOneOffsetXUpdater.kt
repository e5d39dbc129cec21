package app.boost.callbacks

import com.quaviro.cleaner.modules.boost.BoostCleaningSwirl

class SwirlOneOffsetXUpdater(private val swirl: BoostCleaningSwirl) : (Int) -> Unit {

    override fun invoke(offset: Int) {
        swirl.binding.frame1.translationX = -offset.toFloat()
    }

}
