package app.scene

import app.StringDecoder

class ReadIntPrefSuspend(private val prefs: StreakManager) {
    suspend fun readInt(): Int {
        return prefs.prefs.getInt(StringDecoder.decode(""), 0)
    }

    suspend fun run(): Int = SceneScheduler.prefs.getInt(StringDecoder.decode(""), 0)
}
