package app.boost.callbacks

import app.list.BoostMode
import app.cache.async.getStringResource
import app.cache.async.runWhenActivityReady
import com.quaviro.cleaner.R
import com.quaviro.cleaner.modules.boost.BoostOptimizedActivity
import com.quaviro.cleaner.modules.forceStop.ForceStopActivity
import common.result.page.core.launcher.RemoteConfig

class StartBoostLambda(
    private val activity: BoostOptimizedActivity, private val recentlyBoosted: Boolean, private val openForceStop: Boolean
) : () -> Unit {
    override fun invoke() {
        val forceStopOfficial = activity.forceScan
        activity.runWhenActivityReady {
            if (openForceStop && !recentlyBoosted) {
                ForceStopActivity.launch(
                    activity,
                    BoostMode.BOOST,
                    R.string.fun_name_boost.getStringResource(),
                    false,
                    activity.fromShortcut,
                    activity.fromNotification,
                    activity.useSettingsFlow,
                    forceStopOfficial
                )
            } else {
                RemoteConfig.startDefault(activity, false, activity.fromShortcut, activity.fromNotification, forceStopOfficial)
            }
            activity.finish()
        }
    }
}
