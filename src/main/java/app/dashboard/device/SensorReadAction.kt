package app.dashboard.device

import app.cache.async.getFreeStorageBytes
import app.idle.formatSize

internal class SensorReadAction : suspend () -> String {

    override suspend fun invoke(): String {
        return formatSize(getFreeStorageBytes())
    }
}
