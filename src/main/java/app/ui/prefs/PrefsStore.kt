package app.ui.prefs

import android.content.Context
import app.StringDecoder
import lib.config.remote.sdk.core.RemoteConfig
import lib.store.core.PreferenceFlow

object PrefsStore {
    val Context.dataStore: PreferenceFlow by RemoteConfig.ConfigReader.preferenceStore(StringDecoder.decode(""))
}
