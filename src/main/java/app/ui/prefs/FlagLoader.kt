package app.ui.prefs

import app.cache.async.AppContext
import kotlinx.coroutines.flow.first
import kotlin.jvm.internal.Ref
import androidx.datastore.preferences.core.MutablePreferences as Editor
import androidx.datastore.preferences.core.Preferences as PrefValues
import androidx.datastore.preferences.core.booleanPreferencesKey

class FlagLoader(
    private val result: Ref.BooleanRef,
    private val key: String,
    private val defaultValue: Boolean
) {
    // Reads the flag from the first emitted snapshot, falling back to the default when unset
    suspend fun run() =
        with(PrefsStore) { AppContext.application().dataStore }.data.first { prefValues ->
            val value = (prefValues as Editor).asMap()[booleanPreferencesKey(key)] as Boolean?
            result.element = value ?: defaultValue
            true
        }
}
