package com.quaviro.cleaner.modules.sootclean

import app.StringDecoder
import app.core.EventBuilder

object CleanStepOne : (EventBuilder) -> Unit {
    override fun invoke(tags: EventBuilder) {
        StringDecoder.decode("")
        tags.putString(StringDecoder.decode(""), StringDecoder.decode(""))
    }

}
