package app.cache

import app.cache.async.AppContext
import app.cache.async.ConfigUtils
import app.cache.async.PermissionStore
import app.cache.async.PreferenceManager
import kotlinx.coroutines.delay

/** Runs the junk scans for the junk screen and deletes what the user keeps selected. */
object StorageCleaner {
    private const val LAST_CLEAN_KEY = "last_junk_clean"
    private const val POLL_MS = 300L

    @JvmField
    val instance = this

    /**
     * Without storage access tells the callback at once that it can't scan (second flag set). Else starts the storage,
     * thumbnail and app-list scans (or keeps fresh ones) and, while the callback still listens, tells it when they are done.
     */
    fun ensurePermissions(callback: StateCallback) {
        if (!PermissionStore.hasStoragePermission()) {
            callback.setState(false, true)
            return
        }
        CacheManager2.refreshIfStale()
        CacheManager.refreshIfStale()
        AppInfoCache.refreshIfStale()
        AppContext.launch {
            while (callback.isEnabled()) {
                if (CacheManager2.current()?.isFinished == true) {
                    callback.setState(true, false)
                    break
                }
                delay(POLL_MS)
            }
        }
    }

    /**
     * Deletes the selected cache files, APKs and large files; with thumbnails, the thumbnail folder's files;
     * with apps, stops the apps running in the background. Marks the time, and drops the scan so the next
     * visit scans again.
     */
    fun cleanupCaches(
        cacheFiles: List<CacheFile>?,
        apks: List<FileEntry>?,
        largeFiles: List<FileEntry>?,
        includeApps: Boolean,
        includeThumbnails: Boolean,
    ) {
        cacheFiles?.forEach { it.delete() }
        apks?.forEach { it.delete() }
        largeFiles?.forEach { it.delete() }
        if (includeThumbnails) {
            runCatching {
                java.io.File(StorageEnv.rootDir, StorageEnv.currentName).walkBottomUp().filter { it.isFile }.forEach { it.delete() }
            }.onFailure { ConfigUtils.errorHandler?.onError(it) }
        }
        if (includeApps) BackgroundKiller.kill()
        PreferenceManager.putLong(LAST_CLEAN_KEY, System.currentTimeMillis())
        CacheManager2.release()
        CacheManager.clear()
    }

    /** True when junk was cleaned so recently that a new scan would find next to nothing. */
    fun hasAllFeatures(): Boolean {
        val last = PreferenceManager.getLong(LAST_CLEAN_KEY) ?: return false
        return System.currentTimeMillis() - last in 0 until ConfigUtils.getConfig().getBaseDelay()
    }
}
