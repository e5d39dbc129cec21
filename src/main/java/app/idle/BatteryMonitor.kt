package app.idle

import android.os.BatteryManager
import app.cache.async.AppContext

/** Reads the battery's charge level (percent). */
object BatteryMonitor {
    fun read(): Int =
        AppContext.get().getSystemService(BatteryManager::class.java).getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
}
