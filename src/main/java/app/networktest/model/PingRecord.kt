package app.networktest.model

import app.cache.CacheFile
import app.cache.FileEntry

data class PingRecord(
    val node: FileEntry? = null,
    var address: String? = null,
    var hops: ArrayList<CacheFile>? = null,
    var latencyMs: Long = 0,
    var success: Boolean = true
)
