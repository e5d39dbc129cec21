package base.core.util.common

import android.view.View
import app.cache.async.PeriodicTask

/** The splash flow's name for [PeriodicTask]: runs [task] after [delayMillis], and again while it returns true. */
@Suppress("FunctionName")
fun DelayedTask(delayMillis: Long, task: () -> Boolean) = PeriodicTask(intervalMillis = delayMillis, taskBlock = task)

/** Runs [action] once the view is laid out (posted to its message queue). */
fun View.runDelayed(action: () -> Unit) {
    post { action() }
}
