/*
 * Holds one parsed entry line and lazily turns its hashed path into a readable relative path. The
 * 32 characters at the start are looked up in firstLevel, and the 32 after index 33 in
 * secondLevel, so both maps must be set before resolvedPath is first read. Legacy paths use fixed
 * segments instead. Exceptions go to the error handler and give null.
 */
package app.cache

import app.cache.async.ConfigUtils
import java.util.concurrent.ConcurrentHashMap

/**
 * Model for raw lines and tail extraction
 */
class CachePath(val pkg: String, val path: String, val pathType: Int, val important: Boolean) {
    /**
     * If this is null, no non-legacy path can resolve.
     */
    var firstLevel: ConcurrentHashMap<String, String>? = null
    var secondLevel: ConcurrentHashMap<String, String>? = null
    /**
     * Paths with this fixed prefix skip the map lookups and use the fixed segments android and
     * data.
     */
    val isLegacy : Boolean by lazy { path.startsWith("616d76afa94b55a4fe79340107dbd04a+5ceb83b4a0b00252fb8c58b34e2768e2+") }
    private val tail : String? by lazy {
        // Only types 102 and 104 have a tail, which is the text after the last "//". For example,
        // "x//abc" gives "abc", and a blank remainder gives null.
        try { if (pathType == 104 || pathType == 102) { path.substring(path.lastIndexOf("//") + 2, path.length).takeIf { it.isNotBlank() } } else null } catch (e: Exception) {
            ConfigUtils.errorHandler?.onError(e)
            null
        }
    }

    /** Resolves the relative path from the hashed segments, with the tail removed */
    val resolvedPath : String? by lazy { try { when (pathType) {
        // For type 101, a 32-character path gives one segment and a 65-character path gives two. A
        // longer path adds the text from index 66 unchanged, and length 66 gives null.
        101 -> when {
            path.length == 32 -> firstLevel?.get(path)?.let { "$it/" }
            path.length == 65 -> {
                val p1 = if (isLegacy) "android" else firstLevel?.get(path.substring(0, 32))
                val p2 = if (isLegacy) "data" else secondLevel?.get(path.substring(33, 65))
                if (p1 == null || p2 == null) null else "$p1/$p2/"
            }
            path.length > 66 -> {
                val p1 = if (isLegacy) "android" else firstLevel?.get(path.substring(0, 32))
                val p2 = if (isLegacy) "data" else secondLevel?.get(path.substring(33, 65))
                if (p1 == null || p2 == null) null else "$p1/$p2/${path.substring(66, path.length)}/"
            }
            else -> null
        }
        // These types resolve only when the tail is non-blank and the path is longer than 66
        // characters, and type 104 also needs a "//".
        102, 104, -> tail?.let {
            when {
            path.length > 66 && (pathType == 102 || path.contains("//")) -> {
                val p1 = if (isLegacy) "android" else firstLevel?.get(path.substring(0, 32))
                if (p1 == null) {null} else {
                    val p2 = if (isLegacy) "data" else secondLevel?.get(path.substring(33, 65))
                    if (p2 == null) { null } else {
                        val x = path.substring(65, path.length)
                        // Drops a leading '+', then removes the tail text and every "//". For
                        // example, "+sub//abc" with the tail "abc" gives "sub", so the result is
                        // "p1/p2/sub/".
                        val y = (if (x[0] == '+') x.substring(1) else x).replace(it, "").replace("//", "")
                        if (y.isBlank()) "$p1/$p2/" else "$p1/$p2/$y/"
                    }
                }
            }
            else -> null
        }
        }
        // Type 103 builds the same segments as type 101 but with no trailing slash.
        103 -> when {
            path.length > 66 -> {
                val p1 = if (isLegacy) "android" else firstLevel?.get(path.substring(0, 32))
                val p2 = if (isLegacy) "data" else secondLevel?.get(path.substring(33, 65))
                if (p1 == null || p2 == null) null else "$p1/$p2/${path.substring(66, path.length)}"
            }
            path.length == 65 -> {
                val p1 = if (isLegacy) "android" else firstLevel?.get(path.substring(0, 32))
                val p2 = secondLevel?.get(path.substring(33, 65))
                if (p1 == null || p2 == null) null else "$p1/$p2"
            }
            else -> null
        }
        else -> null
    } } catch (e: Exception) { ConfigUtils.errorHandler?.onError(e); null } }
    /**
     * Compiles the tail as a regex, and an invalid pattern is reported and gives null.
     */
    val pathRegex : Regex? by lazy { try { tail?.let {Regex(it)} } catch (e: Exception) { ConfigUtils.errorHandler?.onError(e); null } }
}
