/*
 * Wraps a cache entry backed by a File or a DocumentEntry, reading its size once, reading its name
 * once on first use, and deleting both backing objects with failures sent to the error handler.
 */
package app.cache

import app.cache.async.ConfigUtils
import java.io.File

/**
 * Represents a wrapped File or document entry, with on demand deletion
 */
class CacheFile(val key: String, val isPersistent: Boolean, val file: File?, val parent: DocumentEntry?) {
    /**
     * Uses the file length, then the parent size, then 0 on error, and raises the result to the
     * configured minimum.
     */
    val size: Long = (try { file?.length() ?: parent?.size } catch (e: Exception) { null } ?: 0L).coerceAtLeast(ConfigUtils.config().minSize())
    var cachedName: String?  = null
    fun delete() = try { file?.delete(); parent?.delete(); Unit } catch (e: Throwable) { ConfigUtils.errorHandler?.onError(e); Unit }
    /**
     * Once read, the name is kept, including an empty name.
     */
    val name: String get() {cachedName?.let { return it }; val s=try { file?.name ?: parent?.name ?: "" } catch (e: Exception) { "" } ; cachedName = s; return s;}
}
