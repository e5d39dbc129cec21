package app.scene

import app.StringDecoder
import kotlinx.coroutines.runBlocking

// Resets the stored counter, or advances it and wraps back to 0 once it reaches 2.
suspend fun cacheSizeLookup(resetMode: Boolean, prefsHolder: SceneSettings) {
    if (resetMode) {
        prefsHolder.prefs.edit().putInt(StringDecoder.decode(""), 0).apply()
    } else {
        val count = runBlocking {
            prefsHolder.prefs.getInt(StringDecoder.decode(""), 0)
        }
        prefsHolder.prefs.edit().putInt(StringDecoder.decode(""), if (count >= 2) 0 else count + 1).apply()
    }
}
