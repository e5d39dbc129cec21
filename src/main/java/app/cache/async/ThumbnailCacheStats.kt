package app.cache.async

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

object ThumbnailCacheStats {

    @Synchronized
    fun getLong(referenceLabel: String): Long? {
        var result: Long? = null
        runBlocking {
            val storeData = StatStore.getStore(referenceLabel).data
            // first() reads only the current snapshot of the store
            storeData.first { prefs ->
                result = prefs[longPreferencesKey(referenceLabel)]
                true
            }
        }
        return result
    }

    @Synchronized
    fun getString(referenceLabel: String): String? {
        var result: String? = null
        runBlocking {
            val storeData = StatStore.getStore(referenceLabel).data
            storeData.first { prefs ->
                result = prefs[stringPreferencesKey(referenceLabel)]
                true
            }
        }
        return result
    }

    @Synchronized
    fun getBoolean(referenceLabel: String): Boolean? {
        var result: Boolean? = null
        runBlocking {
            val storeData = StatStore.getStore(referenceLabel).data
            storeData.first { prefs ->
                result = prefs[booleanPreferencesKey(referenceLabel)]
                true
            }
        }
        return result
    }

    @Synchronized
    fun putLong(referenceLabel: String, l: Long) {
        runBlocking {
            StatStore.getStore(referenceLabel).edit { it[longPreferencesKey(referenceLabel)] = l }
        }
    }

    @Synchronized
    fun putBoolean(referenceLabel: String, v: Boolean) {
        runBlocking {
            StatStore.getStore(referenceLabel).edit { x -> x[booleanPreferencesKey(referenceLabel)] = v }
        }
    }

    @Synchronized
    fun putString(referenceLabel: String, s: String) {
        runBlocking {
            StatStore.getStore(referenceLabel).edit { it[stringPreferencesKey(referenceLabel)] = s }
        }
    }

}
