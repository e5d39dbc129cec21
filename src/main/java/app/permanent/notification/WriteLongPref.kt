package app.permanent.notification

import android.app.Application
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import app.cache.async.AppContext

class WriteLongPref(
    private val key: String,
    private val value: Long
) {
    suspend fun run(): Preferences {
        val context: Application = AppContext.get()
        val preferences = with(DataStores) { context.preferences }
        return preferences.edit {
            it[longPreferencesKey(key)] = value
        }
    }
}
