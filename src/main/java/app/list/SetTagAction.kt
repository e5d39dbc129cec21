package app.list

import app.core.EventBuilder
import app.StringDecoder

class SetTagAction(private val text: String) : (EventBuilder) -> Unit {
    override fun invoke(b: EventBuilder) {
        b.putString(StringDecoder.decode(""), text)
    }
}
