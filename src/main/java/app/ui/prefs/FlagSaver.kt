package app.ui.prefs

import app.cache.async.AppContext
import app.remoteconfig.RemoteConfigValues as RemoteConfig
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit

class FlagSaver(private val store: PrefsStore, private val key: String, private val enabled: Boolean) {
    suspend fun run() =
        with(store) { AppContext.application().dataStore }.edit { editor ->
            editor.set(booleanPreferencesKey(key), enabled)
        }
}
