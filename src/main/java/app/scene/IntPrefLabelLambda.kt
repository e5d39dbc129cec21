package app.scene

import app.StringDecoder
import app.remoteconfig.RemoteConfigValues

class IntPrefLabelLambda(private val key: String) : () -> String {

    override fun invoke(): String = StringDecoder.decode("") +
        SceneScheduler.prefs.getInt(key, 0) +
        StringDecoder.decode("") +
        RemoteConfigValues.getLongA()
}
