package app.boost.callbacks

import com.quaviro.cleaner.modules.boost.BoostOptimizedActivity
import shared.kit.android.core.event.EF

/** The end of the boost animation: the result page, then the boost screen closes. */
class LaunchBoostResultLambda(private val activity: BoostOptimizedActivity) : () -> Unit {
    override fun invoke() {
        EF.openBoostResult(activity, false, activity.fromShortcut, activity.fromNotification)
        activity.finish()
    }
}
