package app.scene

import app.StringDecoder

suspend fun cacheUpdateHelper(prefsHolder: SceneSettings): Int {
    return prefsHolder.prefs.getInt(StringDecoder.decode(""), 0)
}
