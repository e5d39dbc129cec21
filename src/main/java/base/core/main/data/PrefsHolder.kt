package base.core.main.data

import android.content.Context
import android.content.SharedPreferences
import app.cache.async.AppContext

/** The splash flow's preferences file. */
object PrefsHolder {
    val prefs: SharedPreferences by lazy {
        AppContext.get().getSharedPreferences("launch", Context.MODE_PRIVATE)
    }
}
