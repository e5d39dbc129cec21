package app.home.actions

import app.cache.AppInfoCache
import app.cache.CacheManager
import app.cache.CacheManager2
import app.cache.async.AppContext
import app.StringDecoder

/**
 * Adds up the sizes reported by [AppInfoCache], [CacheManager] and the
 * [CacheManager2] segments in a background task and, when asked to,
 * hands the total to [store].
 */
class CacheTracker(
    /** Receives the computed total through [TimerListener.onTick]. */
    val store: TimerListener,
) {
    var isScreenVisible: Boolean = false

    init {
        StringDecoder.decode("HABXGQ==")
    }

    /** Computes the total size; [notifyStore] decides whether [store] receives it. */
    fun track(notifyStore: Boolean) {
        AppContext.launchTask {
            val infoCache = AppInfoCache.instance
            val infoSize = infoCache?.appList?.totalSize ?: 0L
            AppContext.notifyChanged()

            val memCache = CacheManager.instance
            val memSegSize = memCache?.byteCounter?.timestamp ?: 0L

            val scopedMemSize = CacheManager2.instance?.externalQueue?.entries?.sumOf { it.size } ?: 0L
            val fileEntriesSize = CacheManager2.instance?.eventLog?.results?.sumOf { it.size } ?: 0L
            val internalSize = CacheManager2.instance?.internalQueue?.entries?.sumOf { it.size } ?: 0L

            AppContext.withIo {
                var total: Long = infoSize
                total += memSegSize
                total += scopedMemSize
                total += fileEntriesSize
                total += internalSize

                AppContext.notifyChanged()
                if (notifyStore) {
                    store.onTick(total)
                }
            }
        }
    }
}
