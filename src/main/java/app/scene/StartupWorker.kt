package app.scene

import app.prefs.StringDecoder

suspend fun startupWorker(prefsHolder: SceneSettings): Int {
    return prefsHolder.prefs.getInt(StringDecoder.decode(""), 0)
}
