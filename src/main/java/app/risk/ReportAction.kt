package app.risk

import app.core.EventBuilder

/** The event sent when every risky app has been removed: its name says it all. */
object ReportAction : (EventBuilder) -> Unit {
    override fun invoke(builder: EventBuilder) {}
}
