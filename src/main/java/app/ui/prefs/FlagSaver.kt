package app.ui.prefs

import app.cache.async.AppContext
import app.remoteconfig.RemoteConfigValues as RemoteConfig
import lib.store.prefs.model.PrefValues

class FlagSaver(private val store: PrefsStore, private val key: String, private val enabled: Boolean) {
    suspend fun run() =
        RemoteConfig.ConfigReader.edit(with(store) { AppContext.application().dataStore }) { editor ->
            editor.set(PrefValues.Key<Boolean>(key), enabled)
        }
}
