package app.state

import android.content.Context
import app.cache.async.AppContext

/** A stored switch that turns the toolbar feature on whatever the device state. */
object FeatureOverride {
    fun isForced(): Boolean =
        AppContext.get().getSharedPreferences("feature_override", Context.MODE_PRIVATE).getBoolean("forced", false)
}
