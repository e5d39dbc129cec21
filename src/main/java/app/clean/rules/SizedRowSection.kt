package app.clean.rules

import app.remoteconfig.RemoteConfigValues as ConfigReader
import app.clean.ui.readLong
import app.core.EventBuilder
import app.StringDecoder

class SizedRowSection(val sizeBytes: Long) : (EventBuilder) -> Unit {
    override fun invoke(b: EventBuilder) {
        b.putString(StringDecoder.decode(""), StringDecoder.decode(""))
        b.putLong(StringDecoder.decode(""), ConfigReader.readLong(sizeBytes))
    }
}
