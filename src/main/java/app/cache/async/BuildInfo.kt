package app.cache.async

import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager

/** The app's version and the device's memory figures, as the screens show them. */
object BuildInfo {
    private fun memoryInfo(): ActivityManager.MemoryInfo = ActivityManager.MemoryInfo().also {
        (AppContext.get().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(it)
    }

    @JvmStatic
    fun getTotalMemory(): Long = memoryInfo().totalMem

    @JvmStatic
    fun totalMemory(): Long = getTotalMemory()

    @JvmStatic
    fun getUsedMemory(): Long = memoryInfo().let { it.totalMem - it.availMem }

    /** Percent of RAM in use. */
    @JvmStatic
    fun getUsedPercent(): Int = memoryInfo().let { if (it.totalMem <= 0L) 0 else ((it.totalMem - it.availMem) * 100 / it.totalMem).toInt() }

    @JvmStatic
    fun memoryUsage(): Int = getUsedPercent()

    /** Percent of RAM a boost can free: what is in use beyond the system's low-memory threshold. */
    @JvmStatic
    fun getBoostPercent(): Int = memoryInfo().let {
        if (it.totalMem <= 0L) 0 else ((it.totalMem - it.availMem - it.threshold).coerceAtLeast(0L) * 100 / it.totalMem).toInt()
    }

    @JvmStatic
    fun getVersionName(): String = try {
        AppContext.get().packageManager.getPackageInfo(AppContext.get().packageName, 0).versionName ?: ""
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }

    @JvmStatic
    fun buildInfoVersion(): String = getVersionName()
}
