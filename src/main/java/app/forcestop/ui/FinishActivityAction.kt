package app.forcestop.ui

import com.quaviro.cleaner.modules.forceStop.ForceStopActivity

class FinishActivityAction(val activity: ForceStopActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
