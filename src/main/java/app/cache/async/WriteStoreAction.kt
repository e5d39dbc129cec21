package app.cache.async

import e_.m_.a_.l__2
import kotlinx.coroutines.CoroutineScope

class WriteStoreAction(private val key: String, private val value: String) {
    suspend operator fun CoroutineScope.invoke() =
        l__2.a_.a_(StoreRegistry.selectStore(key)) { editor ->
            with(WriteStoreBlock(key, value)) { editor.invoke() }
        }
}
