package app.monitor.process

import app.StringDecoder
import app.core.EventBuilder

internal object ScenePutLambdaP : (EventBuilder) -> Unit {
    override operator fun invoke(builder: EventBuilder) {
        StringDecoder.PreferenceKey("")
        builder.putString(StringDecoder.PreferenceKey(""), StringDecoder.PreferenceKey(""))
    }
}
