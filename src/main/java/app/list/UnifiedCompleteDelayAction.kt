package app.list

import app.cache.async.isActivityAlive
import com.quaviro.cleaner.modules.unifiedComplete.UnifiedCompleteActivity
import kotlinx.coroutines.delay

// ========== UnifiedCompleteActivity ==========

/**
 * Waits one second, then, if the activity is still alive, handles the back click
 * and enables back presses.
 */
class UnifiedCompleteDelayAction(
    private val activity: UnifiedCompleteActivity,
    private val callback: ItemState
) {
    suspend fun run() {
        delay(1000)
        if (isActivityAlive(activity)) {
            UnifiedCompleteActivity.handleBackClick(activity, callback)
            activity.backPressEnabled = true
        }
    }
}
