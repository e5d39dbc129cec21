package app.permanent.notification

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import app.StringDecoder

object DataStores {
    val Context.preferences: DataStore<Preferences> by preferencesDataStore(
        name = StringDecoder.decode("")
    )
}
