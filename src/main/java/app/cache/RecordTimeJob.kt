/*
 * Copies the current environment's storage byte count into the manager's counter and Stats.errors,
 * then records the current uptime.
 */
package app.cache

import android.os.SystemClock
import app.cache.async.ConfigUtils

internal class RecordTimeJob(
    private val state: CacheManager
) {
    suspend fun run() {
        state.byteCounter.count = ConfigUtils.storage.byteCount(StorageEnv.currentName)
        Stats.errors.set(state.byteCounter.count)
        state.lastActiveMillis = SystemClock.uptimeMillis()
    }
}
