package app.scene

import app.prefs.StringDecoder

suspend fun cacheUpdateHelper(prefsHolder: SceneSettings): Int {
    return prefsHolder.prefs.getInt(StringDecoder.decode(""), 0)
}
