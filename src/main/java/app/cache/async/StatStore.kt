package app.cache.async

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import java.io.File

/** The preference DataStores behind ThumbnailCacheStats: one file, opened once. */
object StatStore {
    private val store: DataStore<Preferences> by lazy {
        PreferenceDataStoreFactory.create {
            File(AppContext.get().filesDir, "datastore/stat_store.preferences_pb")
        }
    }

    @JvmStatic
    fun getStore(key: String): DataStore<Preferences> = store
}
