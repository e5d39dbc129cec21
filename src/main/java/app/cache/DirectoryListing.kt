package app.cache

import app.cache.async.ConfigUtils

/** Lists the names in the cache directory, empty on failure */
object DirectoryListing : () -> Array<String> {
    override fun invoke(): Array<String> = try {
        // list() returns null when the path isn't a directory or can't be read.
        ConfigStore.cacheDir.list() ?: emptyArray()
    } catch (e: Exception) {
        ConfigUtils.errorHandler?.onError(e)
        emptyArray()
    }
}
