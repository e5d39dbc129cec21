package app.remoteconfig

import app.StringDecoder
import app.core.EventBuilder

class ErrorReporter(
    private val error: Throwable
) : (EventBuilder) -> Unit {

    override fun invoke(builder: EventBuilder) {
        builder.putString(
            StringDecoder.decode(""),
            error.message ?: StringDecoder.decode("")
        )
    }
}
