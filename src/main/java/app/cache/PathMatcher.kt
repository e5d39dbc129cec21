/*
 * Decides whether a file path or a document falls in a known cache location. On a match it queues
 * a CacheFile in results and adds its size to Stats.bytesIn. matchFile and matchEntry pass a path
 * and its lowercase copy to matchPath. matchPath strips the storage root and tries the AppCleaner
 * rule maps in a fixed order: exact, prefix plus regex, prefix, then parent regex. Each helper
 * stops at the first matching rule, so one call yields at most one CacheFile.
 */
package app.cache

import app.cache.async.ConfigUtils
import app.text.helpers.StringHelper
import java.io.File
import java.util.Locale
import java.util.concurrent.ConcurrentLinkedQueue

class PathMatcher {
    /**
     * This is the offset where the package segment starts: the root path length plus 13
     * characters.
     */
    private val prefixLength = StorageEnv.rootPath().length + 13

    val results = ConcurrentLinkedQueue<CacheFile>()

    fun matchExact(path: String, file: File?, entry: DocumentEntry?, candidates: List<CachePath>?) =
        candidates?.any { cp ->
            cp.resolvedPath == path && run {
                val cache = CacheFile(cp.pkg, cp.important, file, entry)
                Stats.bytesIn.addAndGet(cache.size)
                results.add(cache)
                true
            }
        } == true

    fun matchPrefixRegex(path: String, file: File?, entry: DocumentEntry?, candidates: List<CachePath>?) =
        candidates?.any { cp ->
            val prefix = cp.resolvedPath
            val regexValue = cp.pathRegex
            prefix != null && regexValue != null &&
                    path.startsWith(prefix) &&
                    path.replace(prefix, "").matches(regexValue) &&
            run {
                val cache = CacheFile(cp.pkg, cp.important, file, entry)
                Stats.bytesIn.addAndGet(cache.size)
                results.add(cache)
                true
            }
        } == true

    fun matchPrefix(path: String, file: File?, entry: DocumentEntry?, candidates: List<CachePath>?) =
        candidates?.any { cp ->
            cp.resolvedPath?.let { prefix ->
                path.startsWith(prefix) && run {
                    val cache = CacheFile(cp.pkg, cp.important, file, entry)
                    Stats.bytesIn.addAndGet(cache.size)
                    results.add(cache)
                    true
                }
            } == true
        } == true

    fun matchParentRegex(path: String, file: File?, entry: DocumentEntry?, candidates: List<CachePath>?): Boolean {
        // The parent is everything before the last slash. A path with no slash, or with only a
        // leading one, has no parent and matches nothing.
        val parentPath = path.lastIndexOf("/").takeIf { it > 0 }?.let { path.substring(0, it) }
            ?: return false

        return candidates?.any { cp ->
            val prefix = cp.resolvedPath
            val regexValue = cp.pathRegex
            prefix != null && regexValue != null && parentPath.startsWith(prefix) &&
                    regexValue.replaceFirst(parentPath.replace(prefix, ""), "").let { it.isBlank() || it.startsWith("/") } &&
            run {
                val cache = CacheFile(cp.pkg, cp.important, file, entry)
                Stats.bytesIn.addAndGet(cache.size)
                results.add(cache)
                true
            }
        } == true
    }

    fun matchEntry(entry: DocumentEntry, target: AppCleaner): Boolean = runCatching {
        // Documents are matched by display name, which is resolved once and cached on the entry; a
        // name that cannot be resolved becomes empty.
        val docName = entry.cachedName ?: StorageEnv.resolveName(entry.uri)?.also { entry.cachedName = it } ?: ""
        matchPath(docName, docName.lowercase(Locale.ROOT), true, target, null, entry)
    }.getOrElse { e ->
        StringHelper.unwrapFailure(e)?.let { ConfigUtils.eventListener?.onError(it) }
        false
    }

    fun matchFile(file: File, isFlagged: Boolean, target: AppCleaner): Boolean = runCatching {
        val abs = file.absolutePath
        matchPath(abs, abs.lowercase(Locale.ROOT), isFlagged, target, file, null)
    }.getOrElse { e ->
        StringHelper.unwrapFailure(e)?.let { ConfigUtils.eventListener?.onError(it) }
        false
    }

    fun matchPath(
        path: String,
        normalized: String,
        isFlagged: Boolean,
        target: AppCleaner,
        file: File?,
        entry: DocumentEntry?
    ): Boolean {
        // Rule paths are relative to the storage root, so the root is removed from the lowercase
        // path before comparing.
        val stripped = normalized.replace(StorageEnv.rootPath(), "")

        if (isFlagged) {
            // Package name is the path segment right after the fixed prefix
            val packageName = path.substring(prefixLength).let { it.substring(0, it.indexOf("/")) }
            // Names shorter than two characters are rejected. A path with no slash after the
            // offset throws, and the callers turn that into false.
            if (packageName.length < 2) return false

            // Any /cache/ directory under a flagged package matches without consulting rules and
            // is marked not important.
            if ("/cache/" in stripped) {
                val cache = CacheFile(packageName, false, file, entry)
                Stats.bytesIn.addAndGet(cache.size)
                results.add(cache)
                return true
            }

            if (matchExact(stripped, file, entry, target.flaggedCache103[packageName])) return true
            if (matchPrefixRegex(stripped, file, entry, target.flaggedCache104[packageName])) return true
            if (matchPrefix(stripped, file, entry, target.flaggedCache101[packageName])) return true
            if (matchParentRegex(stripped, file, entry, target.flaggedCache102[packageName])) return true

        } else {
            // Unflagged paths scan the rule lists of every package for one kind of rule before
            // moving on to the next kind.
            target.cache103.values.forEach { if (matchExact(stripped, file, entry, it)) return true }
            target.cache104.values.forEach { if (matchPrefixRegex(stripped, file, entry, it)) return true }
            target.cache101.values.forEach { if (matchPrefix(stripped, file, entry, it)) return true }
            target.cache102.values.forEach { if (matchParentRegex(stripped, file, entry, it)) return true }
        }
        return false
    }
}
