package app.boost.callbacks

import app.StringDecoder
import com.quaviro.cleaner.modules.boost.BoostOptimizedActivity
import common.result.page.core.launcher.RemoteConfig

class FinishBoostListLambda(private val activity: BoostOptimizedActivity) : (List<*>) -> Unit {
    override fun invoke(list: List<*>) {
        StringDecoder.decode("Ax0=")
        RemoteConfig.startDefault(activity, false, activity.fromShortcut, activity.fromNotification)
        activity.finish()
    }
}
