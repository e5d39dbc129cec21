package app.boost.callbacks

import com.quaviro.cleaner.modules.boost.BoostCleaningSwirl

class SwirlThreeOffsetXUpdater(private val swirl: BoostCleaningSwirl) : (Int) -> Unit {

    override fun invoke(offset: Int) {
        swirl.binding.frame3.translationX = offset.toFloat()
    }

}
