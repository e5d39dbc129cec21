package shared.kit.android.core.event

import analytics.tracker.core.event.log.EventReporter
import androidx.appcompat.app.AppCompatActivity
import app.core.EventBuilder
import common.result.page.core.launcher.RemoteConfig

/** The boost screen's calls: its analytics events, and the boost result page (the result launcher's default start). */
object EF {
    @JvmStatic
    @JvmOverloads
    fun track(name: String, params: EventBuilder.() -> Unit = {}) = EventReporter.report(name, params)

    @JvmStatic
    fun openBoostResult(activity: AppCompatActivity, forceStop: Boolean, fromShortcut: Boolean, fromNotification: Boolean) =
        RemoteConfig.startDefault(activity, forceStop, fromShortcut, fromNotification)
}
