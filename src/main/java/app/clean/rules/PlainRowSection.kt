package app.clean.rules

import app.core.EventBuilder
import app.StringDecoder

object PlainRowSection : (EventBuilder) -> Unit {
    override fun invoke(b: EventBuilder) {
        b.putString(StringDecoder.decode(""), StringDecoder.decode(""))
    }
}
