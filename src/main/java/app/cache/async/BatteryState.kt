package app.cache.async

/** The battery level for the notifications. */
object BatteryState {
    @JvmStatic
    fun getLevel(): Int = AppInfo.batteryLevel()
}
