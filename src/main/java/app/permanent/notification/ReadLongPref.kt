package app.permanent.notification

import android.app.Application
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import app.cache.async.AppContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first

class ReadLongPref(
    private val result: Ref.LongRef,
    private val key: String,
    private val defaultValue: Long
) {
    // Takes the first snapshot of the store and writes the stored value, or the default, into result.
    suspend fun run(): Preferences {
        val context: Application = AppContext.get()
        val preferences = with(DataStores) { context.preferences }
        return preferences.data
            .first { prefs ->
                val value = prefs[longPreferencesKey(key)]
                result.element = value ?: defaultValue
                true
            }
    }
}
