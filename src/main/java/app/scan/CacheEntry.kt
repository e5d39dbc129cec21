package app.scan

/** What a scan event is about. */
internal enum class CacheEntry {
    ScanApps
}
