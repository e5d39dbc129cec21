package app.scene

import app.StringDecoder

suspend fun startupWorker(prefsHolder: SceneSettings): Int {
    return prefsHolder.prefs.getInt(StringDecoder.decode(""), 0)
}
