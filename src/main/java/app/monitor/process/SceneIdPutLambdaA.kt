package app.monitor.process

import app.StringDecoder
import app.core.EventBuilder
import app.idle.SceneNotificationFactory

internal object SceneIdPutLambdaA : (EventBuilder) -> Unit {
    override operator fun invoke(builder: EventBuilder) {
        StringDecoder.PreferenceKey("")
        builder.putString(
            StringDecoder.PreferenceKey(""),
            SceneNotificationFactory.getPreviousStage(SceneType.BATTERY).toString()
        )
    }
}
