package analytics.tracker.core.event.log

import app.core.EventBuilder

/** The screens' analytics call: builds the named event, lets the caller add parameters, sends it to the listeners. */
object EventReporter {
    @JvmStatic
    @JvmOverloads
    fun report(name: String, params: EventBuilder.() -> Unit = {}) {
        EventBuilder(name).apply(params).send()
    }
}
