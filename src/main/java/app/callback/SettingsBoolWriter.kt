package app.callback

import app.StringDecoder
import app.core.EventBuilder

class SettingsBoolWriter(private val value: Boolean) : (EventBuilder) -> Unit {
    override fun invoke(eventBuilder: EventBuilder) {
        StringDecoder.decode("")
        eventBuilder.putString(StringDecoder.decode(""), value.toString())
    }
}
