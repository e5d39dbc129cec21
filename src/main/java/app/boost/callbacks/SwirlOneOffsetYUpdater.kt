package app.boost.callbacks

import com.quaviro.cleaner.modules.boost.BoostCleaningSwirl

class SwirlOneOffsetYUpdater(private val swirl: BoostCleaningSwirl) : (Int) -> Unit {

    override fun invoke(offset: Int) {
        swirl.binding.frame1.translationY = offset.toFloat()
    }

}
