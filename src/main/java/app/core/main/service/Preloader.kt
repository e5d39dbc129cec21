package app.core.main.service

import app.forcestop.ui.PrefsStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads the home screen's preference file off the main thread, once per process. */
object Preloader {
    @Volatile
    var started = false

    suspend fun load() = withContext(Dispatchers.IO) {
        PrefsStore.preferences.all.size
    }
}
