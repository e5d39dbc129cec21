package app.monitor.process

import app.StringDecoder
import app.core.EventBuilder

internal object ScenePairLambdaF : (EventBuilder) -> Unit {
    override operator fun invoke(builder: EventBuilder) {
        StringDecoder.PreferenceKey("")
        StringDecoder.PreferenceKey("") to StringDecoder.PreferenceKey("")
    }
}
