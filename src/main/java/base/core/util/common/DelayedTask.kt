package base.core.util.common

import android.os.Handler
import android.os.Looper
import android.view.View

/**
 * Runs [task] on the main thread after [delayMillis], and again after each further [delayMillis] for as long
 * as it returns true.
 */
class DelayedTask(private val delayMillis: Long, private val task: () -> Boolean) : Runnable {
    private val handler = Handler(Looper.getMainLooper())

    init {
        handler.postDelayed(this, delayMillis)
    }

    override fun run() {
        if (task()) handler.postDelayed(this, delayMillis)
    }
}

/** Runs [action] once the view is laid out (posted to its message queue). */
fun View.runDelayed(action: () -> Unit) {
    post { action() }
}
