/*
 * Splits '#'-separated lines into package, path, type and flag, and adds a CachePath to the shared
 * map's list for each allowed package.
 */
package app.cache

import java.util.LinkedList
import java.util.concurrent.ConcurrentHashMap

class EntryLineParser(
    val legacyAllowed: Boolean,
    val allowedPkgs: List<String>,
    val entriesByPkg: ConcurrentHashMap<String, LinkedList<CachePath>>,
) : (String) -> Unit {
    override fun invoke(line: String) {
        try {
            // A missing field or a type that is not a number throws, and the line is dropped. When
            // legacyAllowed is false the fourth field is never read, so a line with three fields
            // is enough.
            val parts = line.trim().split("#")
            val pkg = parts[0]
            val path = parts[1]
            val type = parts[2].toInt()
            // For example, "pkg#p#101#1" is stored as not important when legacyAllowed is false.
            val important = legacyAllowed && parts[3].toInt() == 1
            if (pkg in allowedPkgs && (legacyAllowed || !important)) {
                entriesByPkg.getOrPut(pkg) { LinkedList() }
                    .add(CachePath(pkg, path, type, important))
            }
        } catch (e: Throwable) {
            // ignore malformed entries
        }
    }
}
