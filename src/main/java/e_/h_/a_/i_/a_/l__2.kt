// The analytics call as the shrunk build names it: l__2.a_.a_(name, params, mask) is report(name) with its
// parameter block defaulted (mask 2).
package e_.h_.a_.i_.a_

import analytics.tracker.core.event.log.EventReporter
import app.core.EventBuilder

object l__2 {
    object a_ {
        @JvmStatic
        fun a_(name: String, params: (EventBuilder.() -> Unit)?, mask: Int) = EventReporter.report(name, params ?: {})
    }
}
