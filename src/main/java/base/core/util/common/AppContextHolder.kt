package base.core.util.common

import app.cache.async.AppContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** The splash flow's handle on the app-wide context holder and coroutine scope. */
object AppContextHolder {
    private var started = false

    /** Marks the app as started (the user is past the consent screen); the launch is counted once. */
    fun init() {
        if (started) return
        started = true
        AppSettings.setLaunched()
    }

    fun launch(block: suspend CoroutineScope.() -> Unit): Job = AppContext.launch(block)
}
