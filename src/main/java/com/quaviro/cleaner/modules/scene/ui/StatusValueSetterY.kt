package com.quaviro.cleaner.modules.scene.ui

import app.core.EventBuilder
import app.idle.SceneNotificationFactory
import app.monitor.process.SceneType
import app.StringDecoder

object StatusValueSetterY : (EventBuilder) -> Unit {
    override fun invoke(builder: EventBuilder) {
        val playKey = StringDecoder.decode("")
        val statusKey = StringDecoder.decode("")
        builder.putString(statusKey, SceneNotificationFactory.getPreviousStage(SceneType.SECURITY).toString())
    }
}
