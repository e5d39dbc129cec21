/*
 * Asks the activity manager to kill each background process name from StorageEnv, skipping
 * failures.
 */
package app.cache

object BackgroundKiller {
    fun kill() {
        StorageEnv.backgroundProcessNames().forEach { name ->
            runCatching {
                val manager = StorageEnv.activityManager.value
                manager.killBackgroundProcesses(name)
            }
        }
    }
}
