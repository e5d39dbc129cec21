package app.boost.callbacks

import com.quaviro.cleaner.modules.boost.BoostCleaningSwirl

class SwirlThreeOffsetYUpdater(private val swirl: BoostCleaningSwirl) : (Int) -> Unit {

    override fun invoke(offset: Int) {
        swirl.binding.frame3.translationY = -offset.toFloat()
    }

}
