package app.cache.async

import e_.m_.b_.j_.a_
import e_.m_.b_.j_.d__2

class WriteStoreBlock(
    private val key: String,
    private val value: String
) {
    suspend operator fun a_.invoke() {
        this.a_(d__2.a_(key), value)
    }
}
