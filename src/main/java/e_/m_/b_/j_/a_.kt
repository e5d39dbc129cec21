// Names the shrunk build gave to androidx DataStore preferences (served: datastore-preferences): the editable
// preferences, their set call and the typed key.
package e_.m_.b_.j_

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

class a_(val prefs: MutablePreferences) {
    fun <T> a_(key: Preferences.Key<T>, value: T) = prefs.set(key, value)
}

object d__2 {
    @Suppress("UNCHECKED_CAST")
    inline fun <reified T> a_(name: String): Preferences.Key<T> = when (T::class) {
        Long::class -> longPreferencesKey(name)
        Int::class -> intPreferencesKey(name)
        Boolean::class -> booleanPreferencesKey(name)
        else -> stringPreferencesKey(name)
    } as Preferences.Key<T>
}
