package app.monitor.process

import app.StringDecoder
import app.core.EventBuilder

object NotificationChannelSetupC: (EventBuilder) -> Unit {
    override fun invoke(builder: EventBuilder) {
        builder.putString(StringDecoder.decode(""), StringDecoder.decode(""))
    }
}
