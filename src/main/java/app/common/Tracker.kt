package app.common

import android.content.Context
import app.cache.async.AppContext

/** Scheduling settings the scene checks read. */
object Tracker {
    object PrefsAccess {
        /** Factor applied to the configured scene intervals (minutes); a stored setting, 1 unless set. */
        @JvmStatic
        fun getTimeMultiplier(): Float =
            AppContext.get().getSharedPreferences("app_settings", Context.MODE_PRIVATE).getFloat("time_multiplier", 1f)
    }
}
