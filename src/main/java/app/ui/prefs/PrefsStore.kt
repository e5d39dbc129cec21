package app.ui.prefs

import android.content.Context
import app.StringDecoder
import app.remoteconfig.RemoteConfigValues as RemoteConfig
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

typealias PreferenceFlow = DataStore<Preferences>

object PrefsStore {
    val Context.dataStore: PreferenceFlow by preferencesDataStore(StringDecoder.decode(""))
}
