package app.monitor.process

import app.StringDecoder
import app.core.EventBuilder
import app.idle.SceneNotificationFactory

internal object SceneIdPutLambdaB : (EventBuilder) -> Unit {
    override operator fun invoke(builder: EventBuilder) {
        StringDecoder.PreferenceKey("")
        builder.putString(
            StringDecoder.PreferenceKey(""),
            SceneNotificationFactory.getPreviousStage(SceneType.BOOST).toString()
        )
    }
}
