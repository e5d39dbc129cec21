package app.networktest.model

import app.cache.CacheFile
import app.cache.FileEntry

data class ResultSnapshot(
    val reachable: Boolean,
    val secure: Boolean,
    val hosts: List<FileEntry>?,
    val samples: List<CacheFile>?,
    val routes: List<FileEntry>?
)
