package app.home.actions

import app.core.EventBuilder
import app.StringDecoder

/**
 * Puts a single string entry into the given [EventBuilder].
 */
object ResetItemAction : (EventBuilder) -> Unit {
    override fun invoke(builder: EventBuilder) {
        StringDecoder.decode("")
        builder.putString(StringDecoder.decode(""), StringDecoder.decode(""))
    }
}
