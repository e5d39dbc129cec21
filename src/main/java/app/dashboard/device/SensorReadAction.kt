package app.dashboard.device

import app.cache.async.getFreeStorageBytes
import app.idle.formatSize

internal class SensorReadAction : suspend () -> Any {

    override suspend fun invoke(): Any {
        return formatSize(getFreeStorageBytes())
    }
}
