package com.quaviro.cleaner.modules.scene.ui

import app.core.EventBuilder
import app.monitor.process.SceneType
import app.text.helpers.StringHelper
import app.StringDecoder
import java.util.Locale

class NamedEnumFormatterT(private val sceneType: SceneType) : (EventBuilder) -> Unit {
    override fun invoke(builder: EventBuilder) {
        StringDecoder.decode("")
        val f = StringDecoder.decode("")
        StringHelper.lowerAndStore(sceneType.name, Locale.ROOT, "", builder, f)
    }
}
