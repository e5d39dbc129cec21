package base.core.main.ui.common.stats

import analytics.tracker.core.event.log.EventReporter

/** Session analytics of the launch screen: one event each time the app comes to the front. */
object AnalyticsTracker {
    @JvmStatic
    fun track() = EventReporter.report("session_start")
}
