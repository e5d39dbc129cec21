package app.idle

import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import app.cache.async.AppContext

/** Phone temperature from the sticky battery broadcast (tenths of a degree Celsius). */
object TemperatureReader {
    @JvmStatic
    fun getTemperature(fahrenheit: Boolean): Float {
        val intent: Intent? = AppContext.context().registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        val celsius = (intent?.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) ?: 0) / 10f
        return if (fahrenheit) celsius * 9 / 5 + 32 else celsius
    }
}
