package app.scene

import app.StringDecoder

class ReadIntPrefSuspend {

    suspend fun run(): Int = SceneScheduler.prefs.getInt(StringDecoder.decode(""), 0)
}
