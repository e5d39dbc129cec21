package app.delayedtasks

import app.cache.async.AppContext

/** How long the app has been installed. */
object ExpiryGuard {
    fun timeSinceInstall(): Long {
        val app = AppContext.get()
        return System.currentTimeMillis() - app.packageManager.getPackageInfo(app.packageName, 0).firstInstallTime
    }
}
