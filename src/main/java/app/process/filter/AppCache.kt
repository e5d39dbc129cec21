package app.process.filter

import app.cache.async.AppContext

/** The running-app list of the last scan, kept for the screens that follow the scan (force stop, result). */
class AppCache private constructor() {
    @Volatile
    var apps: List<AppEntry> = emptyList()
        private set

    fun refresh() {
        apps = AppScanner.collectAppEntries(AppContext.get())
    }

    companion object {
        @JvmStatic
        val instance = AppCache()

        @JvmStatic
        val cachedApps: List<AppEntry>
            get() = instance.apps

        fun refresh() = instance.refresh()
    }
}
