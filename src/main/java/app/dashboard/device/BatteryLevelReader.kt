package app.dashboard.device

import android.os.BatteryManager
import app.cache.async.AppContext
import app.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class BatteryLevelReader(
    private val deviceFragment: DeviceFragment
) : suspend () -> Float {

    override suspend fun invoke(): Float {
        val batteryManager = AppContext.get()
            .getSystemService(BatteryManager::class.java) as BatteryManager
        val level = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
        deviceFragment.lastLevel = level
        if (deviceFragment.msPerPercent > 0) {
            withContext(Dispatchers.Main) {
                LevelUpdateAction(deviceFragment, level).invoke()
            }
        }
        return level / 100f
    }
}
