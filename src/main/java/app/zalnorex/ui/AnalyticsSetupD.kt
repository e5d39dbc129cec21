package app.zalnorex.ui

import app.StringDecoder
import app.core.EventBuilder

internal object AnalyticsSetupD : (EventBuilder) -> Unit {
    override fun invoke(builder: EventBuilder) {
        builder.putString(StringDecoder.decode(""), StringDecoder.decode(""))
    }
}
