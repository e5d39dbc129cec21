package app.networktest.ui

import app.StringDecoder
import app.core.EventBuilder

class NetworkResultBinder(private val result: TimingSnapshot) : (EventBuilder) -> Unit {
    override fun invoke(builder: EventBuilder) {
        builder.putString(StringDecoder.decode(""), NetworkTestController.formatSpeed(result.startMillis.toFloat()))
        builder.putString(StringDecoder.decode(""), NetworkTestController.formatSpeed(result.endMillis.toFloat()))
        builder.putString(StringDecoder.decode(""), result.elapsedMillis.toString())
        builder.putString(StringDecoder.decode(""), result.retryCount.toString())
        builder.putString(StringDecoder.decode(""), result.finished.toString())
    }
}
