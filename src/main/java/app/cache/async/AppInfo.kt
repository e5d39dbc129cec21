package app.cache.async

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import base.cleaner.common.util.BatteryStats
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.TimeUnit

/** App facts (version, install age) and the battery level, with listeners told on each battery change. */
object AppInfo {
    fun interface BatteryListener {
        fun onBatteryChanged()
    }

    @JvmField
    val refreshListeners = CopyOnWriteArraySet<BatteryListener>()

    init {
        AppContext.get().registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                refreshListeners.forEach { it.onBatteryChanged() }
            }
        }, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
    }

    /** Battery level in percent. */
    @JvmStatic
    fun batteryLevel(): Int = BatteryStats.level()

    @JvmStatic
    fun currentLevel(): Int = batteryLevel()

    @JvmStatic
    fun batteryPercent(): Int = batteryLevel()

    @JvmStatic
    fun getVersionName(): String = BuildInfo.getVersionName()

    /** Whole days since the app was first installed. */
    fun getInstallDays(): Int {
        val context = AppContext.get()
        val installed = context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime
        return TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - installed).toInt()
    }
}
