package app.cache.async

import e_.m_.a_.l__2
import e_.m_.b_.j_.d__2
import kotlinx.coroutines.CoroutineScope

class LoadStoreAction(private val key: String, private val value: Long) {
    suspend operator fun CoroutineScope.invoke() =
        l__2.a_.a_(StoreRegistry.selectStore(key)) { it.a_(d__2.a_(key), value) }
}
