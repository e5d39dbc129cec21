package app.home.actions

import app.StringDecoder
import app.core.EventBuilder

object NoOpParamsBuilderTwo : (EventBuilder) -> Unit {
    override fun invoke(event: EventBuilder) {
        event.putString(StringDecoder.decode(""), StringDecoder.decode(""))
    }
}
