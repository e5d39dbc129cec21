package app.list

import app.StringDecoder
import app.core.EventBuilder

/**
 * Puts one fixed string parameter into the event.
 */
object ConfigureSwitchC : (EventBuilder) -> Unit {
    override fun invoke(params: EventBuilder) {
        val name = StringDecoder.decode("")
        params.putString(name, StringDecoder.decode(""))
    }
}
