/*
 * Walks shared storage on an IO coroutine in two phases, sorting each file or document into a
 * large-file list, an APK list and the rule matcher, then records the summed sizes in the config.
 * Phase one walks the storage root. Phase two walks the app data area, through DocumentWalker on
 * Android 11 and later or through Android/data otherwise. Each phase starts only while the shared
 * Flag is valid. A main-thread timer clears the Flag after the configured deadline, and release
 * clears it too. refreshIfStale keeps one instance and rebuilds it once its finished scan is older
 * than the configured base delay.
 */
package app.cache

import android.os.Build
import android.os.SystemClock
import app.cache.async.ConfigUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Scans shared storage and collects large files, APK files and cleanable entries.
 * A single instance is kept and rebuilt once its last scan is stale.
 */
class CacheManager2 private constructor() {

    companion object {
        @Volatile
        @get:JvmName("instanceValue")
        var instance: CacheManager2? = null
            private set

        @Synchronized
        fun getInstance(): CacheManager2? = instance

        /** The scan of the current storage state (the junk screen reads its lists). */
        @Synchronized
        fun current(): CacheManager2? = instance

        @Synchronized
        fun refreshIfStale() {
            if (instance == null) {
                instance = CacheManager2()
            }
            instance?.let { current ->
                val last = current.lastCleanupTime
                // A scan that is still running has no cleanup time, so it is never replaced
                // mid-scan.
                if (last != null && (SystemClock.uptimeMillis() - last > ConfigUtils.getConfig().getBaseDelay())) {
                    release()
                    instance = CacheManager2()
                }
            }
        }

        @Synchronized
        fun release() {
            // Clears the Flag that was handed to the old instance's walkers before dropping the
            // instance.
            instance?.state?.valid = false
            instance = null
        }
    }

    /**
     * Shared validity flag: each phase checks it before starting and passes it to its walker.
     */
    private val state = Flag()
    val internalQueue = LargeFileCache()
    val externalQueue = ApkCache()

    /**
     * Set once both phases are done, even if they failed; isFinished and the staleness check both
     * rely on it.
     */
    @Volatile
    private var lastCleanupTime: Long? = null

    /**
     * Collects the cache files that the rules match; it is exposed read-only as eventLog.
     */
    private val cleaner = PathMatcher()

    /** The cache files the rules matched. */
    val eventLog: PathMatcher get() = cleaner

    /** True once both scan phases have finished. */
    val isFinished: Boolean get() = lastCleanupTime != null

    init {
        val ioScope = CoroutineScope(CacheExecutors.ioDispatcher)
        Stats.bytesIn.set(0)
        Stats.bytesOut.set(0)
        Stats.hits.set(0)

        // Bounds the scan: after the configured deadline the flag is cleared, so any phase that
        // has not started yet is skipped.
        val invalidationJob = GlobalScope.launch(Dispatchers.Main) {
            delay(ConfigUtils.getConfig().getDeadline())
            state.valid = false
        }

        ioScope.launch {
            val startTime = SystemClock.uptimeMillis()
            val blacklist = AppCleaner(false, false, null, null)
            // One counter spans both phases, so the count reported after phase two includes phase
            // one's files. When the counter is disabled, zero is reported.
            val counter = if (ConfigUtils.getConfig().isEnabled2()) Counter() else null

            runCatching {
                val scanStart = SystemClock.uptimeMillis()
                val maxDepth = ConfigUtils.getConfig().getPriority()
                if (state.valid) {
                    // Walks the whole storage root, skipping the top-level "Android" directory
                    var skipAndroidDir = false
                    FileWalker(
                        StorageEnv.externalRoot(),
                        { depth, dir ->
                            when {
                                // Depth is checked first, so directories beyond maxDepth are
                                // always refused. Once the first Android directory at depth 2 has
                                // been refused, the name test is no longer made.
                                depth > maxDepth -> false
                                skipAndroidDir -> true
                                depth == 2 && dir.name.equals("Android", true) -> {
                                    skipAndroidDir = true
                                    false
                                }
                                else -> true
                            }
                        },
                        state,
                        callback = { file, _, _ ->
                            counter?.increment()
                            recordFile(file, false, blacklist)
                        }
                    )
                }
                val elapsed = SystemClock.uptimeMillis() - scanStart
                // The elapsed time here covers phase one only.
                ConfigUtils.eventListener?.onStorageScanFinished(elapsed, (counter?.getCount() ?: 0L).toInt())
            }.onFailure { ConfigUtils.eventListener?.onError(it) }

            runCatching {
                val scanStart = SystemClock.uptimeMillis()
                val maxDepth = ConfigUtils.getConfig().getBufferSize()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && state.valid) {
                    DocumentWalker(
                        recursive = false,
                        maxResults = Int.MAX_VALUE,
                        maxDepth = maxDepth,
                        scanState = state,
                        nameFilter = null,
                        onResult = { entry ->
                            counter?.increment()
                            recordDirectory(entry, blacklist)
                        }
                    )
                } else if (state.valid) {
                    // Before Android 11, app data is walked as plain files and each file is
                    // recorded as external.
                    val androidRoot = File(StorageEnv.externalRoot(), "Android/data")
                    FileWalker(
                        androidRoot,
                        { depth, _ -> depth <= maxDepth },
                        state,
                        { file, _, _ ->
                            counter?.increment()
                            recordFile(file, true, blacklist)
                        }
                    )
                }
                val elapsed = SystemClock.uptimeMillis() - scanStart
                ConfigUtils.eventListener?.onDataScanFinished(elapsed, (counter?.getCount() ?: 0L).toInt())
            }.onFailure { ConfigUtils.eventListener?.onError(it) }

            // Cancelling the timer keeps it from firing after the scan ends; the flag is cleared
            // here as well to close the scan state.
            invalidationJob.cancel()
            state.valid = false
            lastCleanupTime = SystemClock.uptimeMillis()

            ConfigUtils.eventListener?.onScanFinished(lastCleanupTime!! - startTime, (counter?.getCount() ?: 0L).toInt())

            runCatching {
                val elapsed = lastCleanupTime!! - startTime

                // Each list is copied before summing, so the fold runs over a snapshot.
                val totalCleaned = ArrayList(cleaner.results).fold(0L) { acc, cf -> acc + cf.size }
                val totalInternal = ArrayList(internalQueue.getEntries()).fold(0L) { acc, fe -> acc + fe.size }
                val totalExternal = ArrayList(externalQueue.getEntries()).fold(0L) { acc, fe -> acc + fe.size }

                // The large-file total goes with id 5 and the APK total with id 2.
                ConfigUtils.getConfig().setRanges(
                    elapsed,
                    listOf(
                        BlockRange(1, totalCleaned),
                        BlockRange(2, totalExternal),
                        BlockRange(5, totalInternal)
                    )
                )
            }.onFailure { ConfigUtils.eventListener?.onError(it) }
        }
    }

    private fun recordFile(file: File, external: Boolean, blacklist: AppCleaner) {
        // A file can land in both lists, and it is always passed to the matcher. The large-file
        // check runs only when isSecure is on.
        if (ConfigUtils.getConfig().isSecure() && internalQueue.isLarge(file, null)) {
            // If building the entry throws, the file is skipped and the counters are left
            // unchanged.
            runCatching {
                val entry = FileEntry(file, null)
                Stats.hits.addAndGet(entry.size)
                internalQueue.getEntries().add(entry)
            }
        }

        if (externalQueue.isApk(file, null)) {
            runCatching {
                val entry = FileEntry(file, null)
                Stats.bytesOut.addAndGet(entry.size)
                externalQueue.getEntries().add(entry)
            }
        }

        cleaner.matchFile(file, external, blacklist)
    }

    /**
     * Applies the same sorting as recordFile to documents found by DocumentWalker.
     */
    private fun recordDirectory(doc: DocumentEntry, blacklist: AppCleaner) {
        if (ConfigUtils.getConfig().isSecure() && internalQueue.isLarge(null, doc)) {
            runCatching {
                val entry = FileEntry(null, doc)
                Stats.hits.addAndGet(entry.size)
                internalQueue.getEntries().add(entry)
            }
        }

        if (externalQueue.isApk(null, doc)) {
            runCatching {
                val entry = FileEntry(null, doc)
                Stats.bytesOut.addAndGet(entry.size)
                externalQueue.getEntries().add(entry)
            }
        }

        cleaner.matchEntry(doc, blacklist)
    }
}
