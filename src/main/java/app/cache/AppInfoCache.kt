/*
 * Builds in the background a list of installed apps, excluding system apps and this app, each with
 * its icon, label and package name, and keeps the list in one shared instance. Constructing the
 * instance starts the scan. refreshIfStale creates the instance, or replaces it once its finished
 * scan is older than the configured window.
 */
package app.cache

import android.annotation.SuppressLint
import android.content.pm.ApplicationInfo
import android.os.Build
import android.os.SystemClock
import app.cache.async.ConfigUtils
import java.util.LinkedList
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Collects information about installed applications and keeps it available
 * for later use.
 */
class AppInfoCache private constructor() {

    companion object {
        @Volatile
        @get:JvmName("instanceValue")
        var instance: AppInfoCache? = null
            private set

        @Synchronized
        fun reset() {
            instance = null
        }

        @Synchronized
        fun getInstance(): AppInfoCache? = instance

        @Synchronized
        fun refreshIfStale() {
            if (instance == null) {
                instance = AppInfoCache()
            }
            instance?.let { current ->
                val scanTime = current.lastScanTime
                // A scan that has not finished has no time yet, so it is never replaced. For
                // example, a scan ending at uptime 10000 with a window of 5000 is rebuilt by a
                // call at 16000, since 6000 > 5000.
                if (scanTime != null && SystemClock.uptimeMillis() - scanTime > ConfigUtils.getConfig().getWindowFor(4)) {
                    reset()
                    instance = AppInfoCache()
                }
            }
        }
    }

    @Volatile
    private var lastScanTime: Long? = null

    val appList = PendingQueue(0L, ConcurrentLinkedQueue<ImageEntry>())

    init {
        Stats.requests.set(0)

        CacheExecutors.launchGlobal {
            runCatching {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    scanModern()
                } else {
                    scanLegacy()
                }
            }.onFailure { ConfigUtils.eventListener?.onError(it) }
            // This is set even when the scan failed, so a failed scan still ages out and gets
            // replaced.
            lastScanTime = SystemClock.uptimeMillis()
        }
    }

    private fun scanLegacy() {
        scanInstalledApps()
    }

    private fun scanModern() {
        scanInstalledApps()
    }

    @SuppressLint("QueryPermissionsNeeded")
    private fun scanInstalledApps() {
        val applications = ConfigUtils.getContext().packageManager.getInstalledApplications(0)
        // With no apps, the list stays empty and the request counter stays at zero.
        if (applications.isNullOrEmpty()) {
            return
        }

        val filtered = LinkedList<ApplicationInfo>()
        applications.forEach { app ->
            val isSelf = app.packageName == ConfigUtils.getContext().packageName
            val isSystem = (app.flags and ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM
            if (!isSelf && !isSystem) {
                filtered.add(app)
            }
        }

        if (filtered.isEmpty()) return

        filtered.forEach { app ->
            val icon = runCatching { app.loadIcon(ConfigUtils.getContext().packageManager) }.getOrNull()
            val label = runCatching { app.loadLabel(ConfigUtils.getContext().packageManager).toString() }.getOrNull() ?: app.packageName
            appList.getItems().add(ImageEntry(icon, label, app.packageName))
        }

        appList.setTotalSize(ConfigUtils.getConfig().setRangeList(appList.getItems()))
        Stats.requests.set(appList.getTotalSize())
    }
}
