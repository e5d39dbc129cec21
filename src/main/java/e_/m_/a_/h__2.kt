// Names the shrunk build gave to androidx DataStore (served: datastore-preferences): the store type and its
// two calls the preference stores make (the file delegate and edit).
package e_.m_.a_

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import kotlin.properties.ReadOnlyProperty

typealias h__2 = DataStore<Preferences>

object l__2 {
    object a_ {
        fun a_(name: String): ReadOnlyProperty<Context, h__2> = preferencesDataStore(name)

        suspend fun a_(store: h__2, transform: suspend (e_.m_.b_.j_.a_) -> Unit): Preferences =
            store.edit { transform(e_.m_.b_.j_.a_(it)) }
    }
}
