package app.dashboard.device

import app.cache.async.storageSizeLazy
import app.idle.formatSize

internal class NullableLongReader : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return storageSizeLazy.value?.let { formatSize(it) }
    }
}
