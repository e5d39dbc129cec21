package app.core.common

import app.forcestop.ui.PrefsStore

/** Work the home screen does once per process: counts the app's opens. */
object StartupTasks {
    val openCountKey = "home_open_count"
    private var done = false

    @JvmStatic
    fun run() {
        if (done) return
        done = true
        PrefsStore.instance.put(openCountKey, (PrefsStore.instance.getLong(openCountKey) ?: 0L) + 1)
    }
}
