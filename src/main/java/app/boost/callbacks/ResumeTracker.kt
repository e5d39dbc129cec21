package app.boost.callbacks

import app.core.EventBuilder
import app.StringDecoder

val resumeEvent: EventBuilder.() -> Unit = {
    put(StringDecoder.decode(""), StringDecoder.decode(""))
}
