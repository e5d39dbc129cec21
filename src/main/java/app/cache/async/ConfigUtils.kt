package app.cache.async

import android.app.usage.StorageStatsManager
import android.content.Context
import android.os.Process
import app.cache.BlockRange
import app.cache.ImageEntry
import app.cache.StorageEnv
import java.io.File

/** Context, settings and listeners of the junk scans (app/cache). */
object ConfigUtils {
    /** Told about scan errors and finished scan phases; every method is optional. */
    interface Listener {
        fun onError(e: Throwable) {}
        fun onStorageScanFinished(elapsedMs: Long, files: Int) {}
        fun onDataScanFinished(elapsedMs: Long, files: Int) {}
        fun onScanFinished(elapsedMs: Long, files: Int) {}
    }

    @JvmField var errorHandler: Listener? = null
    @JvmField var errorListener: Listener? = null
    @JvmField var eventListener: Listener? = null

    @get:JvmName("contextValue")
    val context: Context get() = AppContext.get()

    @JvmStatic
    fun getContext(): Context = AppContext.get()

    @JvmStatic
    fun getConfig(): ScanConfig = ScanConfig

    @JvmStatic
    fun config(): ScanConfig = ScanConfig

    val storage = FolderSize

    /** Limits of the scans, and the totals the last scan found. */
    object ScanConfig {
        private const val RESCAN_AFTER_MS = 5 * 60 * 1000L
        private const val SCAN_DEADLINE_MS = 60 * 1000L

        @Volatile
        var lastRanges: List<BlockRange> = emptyList()
            private set

        /** A finished storage scan older than this is run again. */
        fun getBaseDelay(): Long = RESCAN_AFTER_MS

        /** A storage scan stops after this long. */
        fun getDeadline(): Long = SCAN_DEADLINE_MS

        /** Count the files a scan visits. */
        fun isEnabled2(): Boolean = true

        /** Folder depth of the walk over shared storage. */
        fun getPriority(): Int = 12

        /** Folder depth of the walk over Android/data. */
        fun getBufferSize(): Int = 12

        /** Track large files. */
        fun isSecure(): Boolean = true

        /** Smallest size a cleanable file counts with. */
        fun minSize(): Long = 0L

        /** Age after which the app list (kind 4) or thumbnail count (kind 3) is taken again. */
        fun getWindowFor(kind: Int): Long = RESCAN_AFTER_MS

        fun timeout(kind: Int): Long = RESCAN_AFTER_MS

        fun setRanges(elapsedMs: Long, ranges: List<BlockRange>) {
            lastRanges = ranges
        }

        /** Total bytes the listed apps take (code, data and cache), where the system reports it. */
        fun setRangeList(items: Collection<ImageEntry>): Long {
            val manager = getContext().getSystemService(StorageStatsManager::class.java) ?: return 0L
            return items.sumOf { app ->
                runCatching {
                    val stats = manager.queryStatsForPackage(
                        android.os.storage.StorageManager.UUID_DEFAULT, app.packageName, Process.myUserHandle()
                    )
                    stats.appBytes + stats.dataBytes + stats.cacheBytes
                }.getOrDefault(0L)
            }
        }
    }

    /** Bytes of the files under a folder of shared storage. */
    object FolderSize {
        fun byteCount(relativePath: String): Long =
            File(StorageEnv.rootDir, relativePath).walkTopDown().filter { it.isFile }.sumOf { it.length() }
    }
}
