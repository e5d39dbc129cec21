/*
 * Holds one process-wide CacheManager. refreshIfStale creates it on first use and replaces it once
 * its last activity is older than the configured timeout. Each construction resets the error
 * counter and launches a RecordTimeJob on the global executor.
 */
package app.cache

import android.os.SystemClock
import app.cache.async.ConfigUtils

class CacheManager private constructor() {

    @Volatile
    var lastActiveMillis: Long? = null

    var byteCounter: TimedValue = TimedValue(0L)

    init {
        Stats.errors.set(0L)
        CacheExecutors.launchGlobal { RecordTimeJob(this@CacheManager).run() }
    }

    companion object {
        @Volatile @get:JvmName("instanceValue") var instance: CacheManager? = null
            private set
        @Synchronized fun getInstance(): CacheManager? = instance

        @Synchronized fun refreshIfStale() {
            if (instance == null) {
                instance = CacheManager()
            }

            val current = instance!!
            // The manager counts as stale only when lastActiveMillis has been set, so a null value
            // never triggers a replacement.
            val timeout = current.lastActiveMillis?.let { last ->
                SystemClock.uptimeMillis() - last > ConfigUtils.getConfig().timeout(3)
            } ?: false

            if (timeout) {
                clear()
                instance = CacheManager()
            }
        }

        @Synchronized fun clear() { instance = null }
    }
}
