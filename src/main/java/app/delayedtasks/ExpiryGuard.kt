package app.delayedtasks

import app.cache.async.AppContext

/** How long the app has been installed. */
object ExpiryGuard {
    /** Whether [mode] finished recently enough (the result page's stored time, SettingsCache's cooldown). */
    fun isStillValid(mode: app.list.BoostMode): Boolean = app.list.SettingsCache.getRecentTimeOr(mode.toString(), 0L) > 0

    fun timeSinceInstall(): Long {
        val app = AppContext.get()
        return System.currentTimeMillis() - app.packageManager.getPackageInfo(app.packageName, 0).firstInstallTime
    }
}
