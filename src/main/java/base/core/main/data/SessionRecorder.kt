package base.core.main.data

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Counts the app's sessions (each time the start screen comes to the front). */
class SessionRecorder(@Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val prefs = PrefsHolder.prefs
        prefs.edit().putInt(KEY_SESSIONS, prefs.getInt(KEY_SESSIONS, 0) + 1).apply()
    }

    companion object {
        const val KEY_SESSIONS = "sessions"
    }
}
