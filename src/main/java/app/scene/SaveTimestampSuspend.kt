package app.scene

import app.StringDecoder

class SaveTimestampSuspend(private val prefKey: String) {

    suspend fun run() {
        SceneScheduler.prefs.edit().apply {
            putLong(prefKey, System.currentTimeMillis())
            putLong(StringDecoder.decode(""), System.currentTimeMillis())
            apply()
        }
    }
}
