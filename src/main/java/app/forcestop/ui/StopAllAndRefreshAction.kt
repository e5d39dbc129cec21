package app.forcestop.ui

import app.cache.async.killBackgroundApps
import com.quaviro.cleaner.modules.forceStop.ForceStopActivity

class StopAllAndRefreshAction(val activity: ForceStopActivity) : () -> Unit {
    override fun invoke() {
        ForceStopActivity.trackAction(activity)
        activity.openResult()
        killBackgroundApps()
    }
}
