package app.cache.async

import android.content.Context
import android.content.SharedPreferences
import android.os.Environment
import android.os.StatFs

/** Storage figures of the device (total and free bytes of the shared storage) and the store of snapshots. */
object StorageConfig {
    /** Marketed capacities (2 GB ... 2 TB) that a measured total is rounded up to. */
    @JvmField
    val tierSizes: List<Long> = (1..11).map { (1L shl 30) shl it }

    @JvmStatic
    val prefs: SharedPreferences
        get() = AppContext.get().getSharedPreferences("storage_stats", Context.MODE_PRIVATE)

    private fun stat(): StatFs? = runCatching { StatFs(Environment.getExternalStorageDirectory().absolutePath) }.getOrNull()

    /** Total bytes of the shared storage. */
    @JvmStatic
    fun getMaxSize(): Long = stat()?.totalBytes ?: 0L

    /** Free bytes of the shared storage. */
    @JvmStatic
    fun getTargetSize(): Long = stat()?.availableBytes ?: 0L
}
