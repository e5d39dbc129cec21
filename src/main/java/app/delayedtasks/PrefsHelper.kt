package app.delayedtasks

import android.content.Context
import android.content.SharedPreferences
import app.cache.async.AppContext

/** The preferences the scene counters, cooldowns and last-shown times are kept in. */
object PrefsHelper {
    @JvmField
    val prefs: SharedPreferences = AppContext.get().getSharedPreferences("scene_prefs", Context.MODE_PRIVATE)

    val sharedPrefs: SharedPreferences get() = prefs
}
