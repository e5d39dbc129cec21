package app.clean.ui

import app.cache.AppInfoCache
import app.cache.CacheManager
import app.cache.CacheManager2
import app.cache.async.AppContext
import app.clean.ui.SyncSession as NetworkMonitor

internal class StorageTotalsCollector(private val reporter: NetworkMonitor) {
    suspend fun collect() {
        val appSize = AppInfoCache.getInstance()?.appList?.totalSize ?: 0L
        AppContext.ensureInitialized()
        val imageSize = CacheManager.instance?.byteCounter?.timestamp ?: 0L
        var apkSize = 0L
        for (entry in CacheManager2.instance?.externalQueue?.entries ?: emptyList()) {
            apkSize += entry.size
        }
        var cacheSize = 0L
        for (file in CacheManager2.instance?.eventLog?.results ?: emptyList()) {
            cacheSize += file.size
        }
        var largeSize = 0L
        for (entry in CacheManager2.instance?.internalQueue?.entries ?: emptyList()) {
            largeSize += entry.size
        }
        AppContext.runOnMainThread {
            val total = appSize + imageSize + apkSize + cacheSize + largeSize
            AppContext.ensureInitialized()
            reporter.callback.onItemsLoaded(total, null as MutableList<app.networktest.model.ThroughputRecord?>?)
        }
    }
}
