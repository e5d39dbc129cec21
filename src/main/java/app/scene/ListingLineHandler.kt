package app.scene

import app.StringDecoder
import kotlinx.coroutines.runBlocking

// Advances the stored counter and wraps back to 0 once it reaches 2.
suspend fun listingLineHandler(resetMode: Boolean, prefsHolder: SceneSettings) {
    if (resetMode) {
        val count = runBlocking {
            prefsHolder.prefs.getInt(StringDecoder.decode(""), 0)
        }
        prefsHolder.prefs.edit().putInt(StringDecoder.decode(""), if (count >= 2) 0 else count + 1).apply()
    } else {
        val count = runBlocking {
            prefsHolder.prefs.getInt(StringDecoder.decode(""), 0)
        }
        prefsHolder.prefs.edit().putInt(StringDecoder.decode(""), if (count >= 2) 0 else count + 1).apply()
    }
}
