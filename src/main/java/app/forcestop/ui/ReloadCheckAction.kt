package app.forcestop.ui

import app.cache.async.AppContext
import app.process.filter.AppScanner
import com.quaviro.cleaner.modules.forceStop.ForceStopActivity

class ReloadCheckAction(val activity: ForceStopActivity) : () -> Boolean {
    override fun invoke(): Boolean {
        val list = AppScanner.collectAppEntries(activity)
        val count = list.size
        if (count != activity.startCount) {
            activity.startCount = count
            AppContext.launch {
                AppContext.syncState()
                activity.binding.valueView.setText(count.toString())
                activity.adapter.setItems(list)
                if (activity.startCount == 0) {
                    activity.openResult()
                }
            }
        } else if (count == 0) {
            AppContext.launch { ForceStopActivity.proceed(activity) }
        }
        AppContext.syncState()
        return !activity.finished
    }
}
