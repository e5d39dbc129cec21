package app.cache.async

import android.app.ActivityManager
import android.content.Context

/** Memory figures for the boost screens, and the bundled package lists PackageClassifier reads once. */
object MemoryUsage {
    @JvmField var firstPackageList: String? = null
    @JvmField var secondPackageList: String? = null

    /** Percent of RAM in use (0-100). */
    @JvmStatic
    fun maxProgress(): Int {
        val info = ActivityManager.MemoryInfo()
        (AppContext.get().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(info)
        if (info.totalMem <= 0L) return 0
        return ((info.totalMem - info.availMem) * 100 / info.totalMem).toInt()
    }
}
