package base.core.main.data

import app.cache.async.PreferenceManager
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Counts the app's sessions (each time the start screen comes to the front). */
class SessionRecorder(@Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        PreferenceManager.putLong(KEY_SESSIONS, (PreferenceManager.getLong(KEY_SESSIONS) ?: 0L) + 1)
    }

    companion object {
        const val KEY_SESSIONS = "sessions"
    }
}
