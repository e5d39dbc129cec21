package app.dashboard.device

import app.cache.async.storageSizeLazy
import app.idle.formatSize

internal class NullableLongReader : suspend () -> String? {

    override suspend fun invoke(): String? {
        return storageSizeLazy.value?.let { formatSize(it) }
    }
}
