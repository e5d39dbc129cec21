package app.idle

import android.text.format.Formatter
import app.cache.async.AppContext

/** Sizes as the scene notifications show them. */
object CacheStatistics {
    fun formatSize(bytes: Long): String = Formatter.formatShortFileSize(AppContext.get(), bytes)
}
