package app.analytics

import android.os.Bundle
import app.cache.async.AppContext
import app.core.AnalyticsListener
import com.google.firebase.analytics.FirebaseAnalytics

/** Hands every app event (EventBuilder's listeners) to Firebase Analytics. */
class FirebaseEventLogger : AnalyticsListener {
    override fun onEvent(name: String, bundle: Bundle?) {
        FirebaseAnalytics.getInstance(AppContext.get()).logEvent(name, bundle)
    }
}
