package app.list

import app.StringDecoder
import app.ui.prefs.FeatureGate
import app.ui.prefs.FlagSaver
import app.ui.prefs.PrefsStore
import com.quaviro.cleaner.modules.unifiedComplete.UnifiedCompleteActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking

// ========== UnifiedCompleteActivity ==========

/**
 * Finishes with the given params, waits 1.5 seconds, then runs the feature gate
 * check and stores a flag as true.
 */
class UnifiedCompleteFinishAction(
    private val activity: UnifiedCompleteActivity,
    private val callback: ItemState
) {
    suspend fun run() {
        UnifiedCompleteActivity.finishWithCallback(activity, callback)
        delay(1500)
        FeatureGate.check(activity)
        runBlocking {
            FlagSaver(
                PrefsStore,
                StringDecoder.decode(""),
                true
            ).run()
        }
    }
}
