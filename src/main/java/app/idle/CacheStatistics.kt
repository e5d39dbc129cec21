package app.idle

import android.text.format.Formatter
import app.cache.async.AppContext

/** A size as the scene notifications show it. */
fun formatSize(bytes: Long): String = Formatter.formatShortFileSize(AppContext.get(), bytes)

object CacheStatistics {
    fun formatSize(bytes: Long): String = app.idle.formatSize(bytes)
}
