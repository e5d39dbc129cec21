package app.delayedtasks

import android.content.Context
import android.content.SharedPreferences
import app.cache.async.AppContext

/** When each feature last finished, by its name (the result page writes, the policies read). */
object PrefsHelper {
    @JvmField
    val prefs: SharedPreferences = AppContext.getContext().getSharedPreferences("feature_times", Context.MODE_PRIVATE)
}
