// Small app calls as the shrunk build names them: l__2.a_.a_(name, params, mask) is the analytics report(name)
// with its parameter block defaulted (mask 2); a_(key) / d_(key) read a remote-config flag / number;
// a_(dialog) / b_(dialog) dismiss / show a dialog.
package e_.h_.a_.i_.a_

import analytics.tracker.core.event.log.EventReporter
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import app.StringDecoder
import app.home.actions.LaunchExtra
import app.core.EventBuilder
import app.remoteconfig.RemoteConfigValues

object l__2 {
    object a_ {
        @JvmStatic
        fun a_(name: String, params: (EventBuilder.() -> Unit)?, mask: Int) = EventReporter.report(name, params ?: {})

        /** The shrunk build had a second, event-only a_(name) beside this one; Kotlin allows one, and the callers that
         *  test the result need this one, so one-argument event calls read the flag instead. */
        @JvmStatic
        fun a_(key: String): Boolean = RemoteConfigValues.getBoolean(key)

        @JvmStatic
        fun d_(key: String): Long = RemoteConfigValues.getLong(key)

        /** The home screen's launch intent: reports how it was reached (the [LaunchExtra] its launcher put in). */
        @JvmStatic
        fun a_(activity: Activity, intent: Intent) {
            val entrance = intent.getSerializableExtra(StringDecoder.decode("")) as? LaunchExtra ?: return
            EventReporter.report(StringDecoder.decode("")) { putString(StringDecoder.decode(""), entrance.name) }
        }

        @JvmStatic
        fun a_(dialog: Dialog?) {
            if (dialog != null && dialog.isShowing) dialog.dismiss()
        }

        @JvmStatic
        fun b_(dialog: Dialog?) {
            if (dialog != null && !dialog.isShowing) dialog.show()
        }
    }
}
