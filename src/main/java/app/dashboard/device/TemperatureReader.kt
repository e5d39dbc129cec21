package app.dashboard.device

import app.cache.async.getFreeMemoryRatio

internal class TemperatureReader : suspend () -> Float {

    override suspend fun invoke(): Float {
        return getFreeMemoryRatio()
    }
}
