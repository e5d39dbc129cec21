package app.scene

import app.cache.async.BuildInfo
import app.StringDecoder
import app.remoteconfig.RemoteConfigValues

object LabelTextSupplier : () -> Any? {
    override fun invoke(): Any? {
        val count = RemoteConfigValues.remoteConfigGetIntListD()[0]
        return buildString {
            append(StringDecoder.decode(""))
            append(BuildInfo.buildInfoVersion())
            append(StringDecoder.decode(""))
            append(count.toInt())
        }
    }
}
