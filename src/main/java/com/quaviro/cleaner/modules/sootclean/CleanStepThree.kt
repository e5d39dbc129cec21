package com.quaviro.cleaner.modules.sootclean

import app.StringDecoder
import app.core.EventBuilder

object CleanStepThree : (EventBuilder) -> Unit {
    override fun invoke(event: EventBuilder) {
        StringDecoder.decode("")
        event.putString(StringDecoder.decode(""), StringDecoder.decode(""))
    }
}
