package app.cache.async

import android.app.usage.StorageStatsManager
import android.os.Build
import android.os.Environment
import android.os.StatFs
import app.StringDecoder

object TrafficSnapshot {

    fun saveSnapshot() {
        val prefs = StorageConfig.prefs
        prefs.edit()
            .putLong(StringDecoder.decode(""), queryPhoneStorage())
            .apply()
    }

    private fun queryPhoneStorage(): Long {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val size = runCatching {
                val stats = AppContext.get()
                    .getSystemService(StringDecoder.decode("")) as StorageStatsManager
                val uuid = AppContext.get().applicationInfo.storageUuid
                // Scale the reported total from 1000-based to 1024-based units
                (stats.getTotalBytes(uuid) / 1000000000.0 * 1073741824.0).toLong()
            }.getOrDefault(0L)
            if (size > 0L) return size
        }
        runCatching {
            val path = StatFs(Environment.getExternalStorageDirectory().absolutePath)
            val total = path.totalBytes
            // Above 1 GiB, round up to the first matching size tier
            val tier = if (total > 1073741824L) {
                StorageConfig.tierSizes.firstOrNull { it >= total } ?: total
            } else {
                total
            }
            return tier.takeIf { it > 0L } ?: -1L
        }
        return -1L
    }
}
