package app.clean.ui

import app.StringDecoder
import app.remoteconfig.RemoteConfigValues as ConfigReader
import app.core.EventBuilder

internal class SizeLabelUpdater(private val sizeBytes: Long) : (EventBuilder) -> Unit {
    override fun invoke(builder: EventBuilder) {
        val key = StringDecoder.decode("")
        builder.putString(StringDecoder.decode(""), ConfigReader.formatSize(sizeBytes))
    }
}
