package app.scene

import app.StringDecoder
import app.remoteconfig.RemoteConfigValues

object Counters : () -> Any? {
    override fun invoke(): Any? {
        val count = RemoteConfigValues.remoteConfigGetIntListB()[0]
        return buildString {
            append(StringDecoder.decode(""))
            append(count.toInt())
        }
    }
}
