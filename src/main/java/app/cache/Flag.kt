package app.cache

/** Shared "keep going" switch of a scan: walkers stop once it is cleared. */
open class Flag {
    @Volatile
    var valid: Boolean = true
}

/** The switch of a per-app rule scan (TaskScheduler): valid while the scan may run. */
class NetworkMonitor : Flag() {
    val isValid: Boolean get() = valid
}
