package app.monitor.process

import app.StringDecoder
import app.core.EventBuilder

internal object ScenePairLambdaH : (EventBuilder) -> Unit {
    override operator fun invoke(builder: EventBuilder) {
        StringDecoder.PreferenceKey("")
        StringDecoder.PreferenceKey("") to StringDecoder.PreferenceKey("")
    }
}
