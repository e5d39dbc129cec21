package app.ui.prefs

import android.content.Context
import app.StringDecoder
import app.remoteconfig.RemoteConfigValues as RemoteConfig
import lib.store.core.PreferenceFlow

object PrefsStore {
    val Context.dataStore: PreferenceFlow by RemoteConfig.ConfigReader.preferenceStore(StringDecoder.decode(""))
}
