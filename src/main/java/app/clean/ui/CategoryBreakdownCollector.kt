package app.clean.ui

import app.cache.AppInfoCache
import app.cache.CacheManager
import app.cache.CacheManager2
import app.cache.async.AppContext
import app.StringDecoder
import app.networktest.model.PingRecord
import app.networktest.model.ThroughputRecord
import app.clean.ui.SyncSession as NetworkMonitor

internal class CategoryBreakdownCollector(private val reporter: NetworkMonitor) {
    suspend fun collect() {
        val appSize = AppInfoCache.getInstance()?.appList?.totalSize ?: 0L
        AppContext.ensureInitialized()
        if (appSize != 0L) {
            reporter.items.add(ThroughputRecord(1, appSize, null as MutableList<PingRecord>?))
        }
        val imageSize = CacheManager.instance?.byteCounter?.timestamp ?: 0L
        if (imageSize != 0L) {
            reporter.items.add(ThroughputRecord(2, imageSize, null as MutableList<PingRecord>?))
        }
        var apkSize = 0L
        val apkFiles = ArrayList<PingRecord?>()
        for (entry in CacheManager2.instance?.externalQueue?.entries ?: emptyList()) {
            apkFiles.add(PingRecord(entry))
            apkSize += entry.size
        }
        if (apkSize != 0L) {
            reporter.addItem(3, apkSize, apkFiles)
        }
        var cacheSize = 0L
        val cacheGroup = PingRecord()
        val cachePaths = ArrayList<PingRecord?>()
        val cacheFiles = CacheManager2.instance?.eventLog?.results
        if (cacheFiles != null) {
            val cacheList = ArrayList<PingRecord?>()
            val cacheMap = HashMap<String, PingRecord?>()
            for (file in cacheFiles) {
                val key = file.key
                var record = cacheMap[key]
                if (record == null) {
                    record = PingRecord()
                    record.address = key
                    record.hops = ArrayList()
                    cacheMap[key] = record
                }
                record.hops?.add(file)
                val fileSize = file.size
                record.latencyMs += fileSize
                cacheGroup.latencyMs += fileSize
            }
            val cacheAddresses = StringDecoder.decode("")
            cacheList.addAll(cacheMap.values)
            cachePaths.addAll(cacheList)
        }
        cacheSize = cacheGroup.latencyMs
        if (cacheSize != 0L) {
            reporter.addItem(4, cacheSize, cachePaths)
        }
        var largeSize = 0L
        val largeFiles = ArrayList<PingRecord?>()
        for (entry in CacheManager2.instance?.internalQueue?.entries ?: emptyList()) {
            largeFiles.add(PingRecord(entry))
            largeSize += entry.size
        }
        if (largeSize != 0L) {
            reporter.addItem(5, largeSize, largeFiles)
        }
        AppContext.runOnMainThread {
            val total = appSize + imageSize + apkSize + cacheSize + largeSize
            AppContext.ensureInitialized()
            reporter.callback.onItemsLoaded(total, reporter.items)
        }
    }
}
