package app.list

import app.ads.AdManager
import app.ads.view.AdResultCallback
import app.ads.view.Listener
import app.date.style.FullDate
import com.quaviro.cleaner.modules.unifiedComplete.UnifiedCompleteActivity

/**
 * Listener for the complete activity; finishes directly or after the ad callback.
 */
class UnifiedCompleteListener(
    private val activity: UnifiedCompleteActivity,
    private val callback: ItemState
) : Listener {

    override fun onFinish() {
        UnifiedCompleteActivity.finishWithCallback(activity, callback)
    }

    override fun onStart() {
        AdManager.showAdOnSupportedDevice(FullDate.INSTANCE,
            UnifiedCompleteCallbackAdapter(activity, callback),
            true
        )
    }

    override fun onFailure() {
        // no-op
    }

    /** Callback adapter - onResult triggers finishWithCallback whatever the result. */
    class UnifiedCompleteCallbackAdapter(
        private val activity: UnifiedCompleteActivity,
        private val callback: ItemState
    ) : AdResultCallback() {
        override fun onResult(result: Boolean) {
            UnifiedCompleteActivity.finishWithCallback(activity, callback)
        }
    }
}
