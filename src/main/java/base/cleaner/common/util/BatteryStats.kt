package base.cleaner.common.util

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import app.cache.async.AppContext

/** Battery figures from the sticky battery broadcast and BatteryManager. */
object BatteryStats {
    private fun status(): Intent? =
        AppContext.get().registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))

    /** Degrees Celsius, null when the battery reports none. */
    val temperature: Float?
        get() = status()?.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, Int.MIN_VALUE)
            ?.takeIf { it != Int.MIN_VALUE }?.div(10f)

    /** Millivolts. */
    val voltage: Int
        get() = status()?.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0) ?: 0

    val batteryType: String
        get() = status()?.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY).orEmpty()

    /** Charge level in percent. */
    fun level(): Int {
        val intent = status() ?: return 0
        val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100)
        return if (level < 0 || scale <= 0) 0 else level * 100 / scale
    }

    /** Full capacity in mAh, from the charge counter (µAh) at the current level; 0 when unknown. */
    fun totalCapacity(): Int {
        val manager = AppContext.get().getSystemService(Context.BATTERY_SERVICE) as BatteryManager
        val chargeMicroAh = manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER)
        val level = level()
        if (chargeMicroAh <= 0 || level <= 0) return 0
        return (chargeMicroAh.toLong() * 100 / level / 1000).toInt()
    }
}
