package ext.startup.core.hook

import app.forcestop.ui.PrefsStore

/** Runs first in the home screen: stores when the home screen was first opened. */
object StartupHook {
    val firstOpenKey = "home_first_open"

    @JvmStatic
    fun run() {
        if (PrefsStore.instance.getLong(firstOpenKey) == null) {
            PrefsStore.instance.put(firstOpenKey, System.currentTimeMillis())
        }
    }
}
