package app.home.actions

import app.StringDecoder
import app.core.EventBuilder

object TextConfigLambda : (EventBuilder) -> Unit {
    override fun invoke(currentDialog: EventBuilder) {
        currentDialog.putString(StringDecoder.decode(""), StringDecoder.decode(""))
    }
}
