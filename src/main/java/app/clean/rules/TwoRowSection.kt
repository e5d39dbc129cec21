package app.clean.rules

import app.core.EventBuilder
import app.StringDecoder

object TwoRowSection : (EventBuilder) -> Unit {
    override fun invoke(b: EventBuilder) {
        b.putString(StringDecoder.decode(""), StringDecoder.decode(""))
        b.putString(StringDecoder.decode(""), StringDecoder.decode(""))
    }
}
