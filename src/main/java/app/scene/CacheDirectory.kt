package app.scene

import app.StringDecoder
import kotlinx.coroutines.runBlocking

// Advances the stored counter and wraps back to 0 at 3 or 4, depending on the mode.
suspend fun cacheDirectory(resetMode: Boolean, prefsHolder: SceneSettings) {
    if (resetMode) {
        val count = runBlocking {
            prefsHolder.prefs.getInt(StringDecoder.decode(""), 0)
        }
        prefsHolder.prefs.edit().putInt(StringDecoder.decode(""), if (count >= 3) 0 else count + 1).apply()
    } else {
        val count = runBlocking {
            prefsHolder.prefs.getInt(StringDecoder.decode(""), 0)
        }
        prefsHolder.prefs.edit().putInt(StringDecoder.decode(""), if (count >= 4) 0 else count + 1).apply()
    }
}
