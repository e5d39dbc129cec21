package app.boost.callbacks

import android.view.View
import app.StringDecoder
import app.cache.async.AppContext
import com.quaviro.cleaner.modules.boost.BoostCleaningSwirl
import kotlinx.coroutines.delay

class RestartAnimationOnLayoutListener(private val swirl: BoostCleaningSwirl) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        StringDecoder.decode("HABXGQ==")
        v.removeOnLayoutChangeListener(this)
        if (swirl.running) {
            swirl.resetJob?.cancel()
            swirl.finishJob?.cancel()
            swirl.resetJob = AppContext.launch {
                if (!swirl.running) return@launch
                BoostCleaningSwirl.animateIcon1(swirl)
                delay(BoostCleaningSwirl.randomDelay(swirl))
                BoostCleaningSwirl.animateIcon3(swirl)
                delay(BoostCleaningSwirl.randomDelay(swirl))
                BoostCleaningSwirl.animateIcon4(swirl)
                delay(BoostCleaningSwirl.randomDelay(swirl))
                // Cycle through the icons until the job is cancelled
                while (true) {
                    BoostCleaningSwirl.animateIcon2(swirl)
                    delay(BoostCleaningSwirl.randomDelay(swirl))
                    BoostCleaningSwirl.animateIcon1(swirl)
                    delay(BoostCleaningSwirl.randomDelay(swirl))
                    BoostCleaningSwirl.animateIcon3(swirl)
                    delay(BoostCleaningSwirl.randomDelay(swirl))
                    BoostCleaningSwirl.animateIcon4(swirl)
                    delay(BoostCleaningSwirl.randomDelay(swirl))
                }
            }
        }
    }
}
