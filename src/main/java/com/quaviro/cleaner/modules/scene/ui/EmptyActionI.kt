package com.quaviro.cleaner.modules.scene.ui

import app.core.EventBuilder
import app.StringDecoder

object EmptyActionI : (EventBuilder) -> Unit {
    override fun invoke(builder: EventBuilder) {
        StringDecoder.decode("")
        val k = StringDecoder.decode("")
        val f = StringDecoder.decode("")
        builder.putString(k, f)
    }
}
