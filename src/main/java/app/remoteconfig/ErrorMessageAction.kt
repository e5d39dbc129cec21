package app.remoteconfig

import app.StringDecoder
import app.core.EventBuilder

/** Puts the error's message on the event, as ErrorReporter does. */
class ErrorMessageAction(private val error: Throwable) : (EventBuilder) -> Unit {
    override fun invoke(builder: EventBuilder) {
        builder.putString(StringDecoder.decode(""), error.message ?: StringDecoder.decode(""))
    }
}
