package app.networktest.model

import app.cache.CacheFile
import app.cache.FileEntry

data class ResultSnapshot(
    val shouldStop: Boolean,
    val includeProtected: Boolean,
    val preferredDns: List<FileEntry>?,
    val samples: List<CacheFile>?,
    val routes: List<FileEntry>?
)
