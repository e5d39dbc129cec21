package app.home.actions

import app.core.EventBuilder
import app.StringDecoder.decode

// Adds a fixed key/value pair to the event.
object PrefItemConfigurer : (EventBuilder) -> Unit {
    override fun invoke(builder: EventBuilder) {
        builder.putString(decode(""), decode(""))
    }
}
