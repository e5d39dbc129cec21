package app.metrics.schedule

import app.core.EventBuilder
import app.StringDecoder

class StringBoolPrefWriterA(private val key: String, private val value: Boolean) : Function1<EventBuilder, Unit> {
    override fun invoke(builder: EventBuilder) {
        StringDecoder.decode("")
        builder.putString(StringDecoder.decode(""), key)
        builder.putLong(StringDecoder.decode(""), if (value) 1L else 0L)
    }
}
