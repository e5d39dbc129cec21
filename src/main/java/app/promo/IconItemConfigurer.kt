package app.promo

import app.core.EventBuilder
import app.StringDecoder.decode

// Adds a fixed key/value pair to the event.
object IconItemConfigurer : (EventBuilder) -> Unit {
    override fun invoke(b: EventBuilder) {
        b.putString(decode(""), decode(""))
    }
}
