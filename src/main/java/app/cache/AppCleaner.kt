package app.cache

import app.cache.async.ConfigUtils
import java.io.File
import java.math.BigInteger
import java.security.MessageDigest
import java.util.LinkedList
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

/**
 * The cleaning rules of the installed apps, read from the rule files in ConfigStore.cacheDir (EntryLineParser),
 * grouped by rule type (101 prefix, 102 parent pattern, 103 exact, 104 prefix pattern); rules for Android/data
 * (their path starts with the hashed "android/data") are the flagged ones. Rule paths name folders by the MD5 of
 * their lower-case name; dirNameMap/fileNameMap hold those hashes for the first two folder levels of storage.
 */
class AppCleaner(
    legacyAllowed: Boolean,
    val syncEnabled: Boolean,
    packages: List<String>?,
    @Suppress("UNUSED_PARAMETER") extra: Any?,
) {
    val dirNameMap = ConcurrentHashMap<String, String>()
    val fileNameMap = ConcurrentHashMap<String, String>()
    val cache101 = HashMap<String, List<CachePath>>()
    val cache102 = HashMap<String, List<CachePath>>()
    val cache103 = HashMap<String, List<CachePath>>()
    val cache104 = HashMap<String, List<CachePath>>()
    val flaggedCache101 = HashMap<String, List<CachePath>>()
    val flaggedCache102 = HashMap<String, List<CachePath>>()
    val flaggedCache103 = HashMap<String, List<CachePath>>()
    val flaggedCache104 = HashMap<String, List<CachePath>>()

    init {
        val allowed = packages ?: runCatching {
            ConfigUtils.getContext().packageManager.getInstalledApplications(0).map { it.packageName }
        }.getOrDefault(emptyList())
        val byPackage = ConcurrentHashMap<String, LinkedList<CachePath>>()
        val parser = EntryLineParser(legacyAllowed, allowed, byPackage)
        DirectoryListing().forEach { name ->
            runCatching { File(ConfigStore.cacheDir, name).forEachLine { parser(it) } }
                .onFailure { ConfigUtils.errorHandler?.onError(it) }
        }
        if (byPackage.isNotEmpty()) indexFolders()
        byPackage.forEach { (pkg, paths) ->
            paths.forEach { cp ->
                cp.firstLevel = dirNameMap
                cp.secondLevel = fileNameMap
                val target = when (cp.pathType) {
                    101 -> if (cp.isLegacy) flaggedCache101 else cache101
                    102 -> if (cp.isLegacy) flaggedCache102 else cache102
                    103 -> if (cp.isLegacy) flaggedCache103 else cache103
                    104 -> if (cp.isLegacy) flaggedCache104 else cache104
                    else -> return@forEach
                }
                target[pkg] = (target[pkg] ?: emptyList()) + cp
            }
        }
    }

    private fun indexFolders() {
        StorageEnv.rootDir.listFiles()?.filter { it.isDirectory }?.forEach { dir ->
            dirNameMap[md5(dir.name)] = dir.name.lowercase(Locale.ROOT)
            dir.listFiles()?.filter { it.isDirectory }?.forEach { sub ->
                fileNameMap[md5(sub.name)] = sub.name.lowercase(Locale.ROOT)
            }
        }
    }

    private fun md5(name: String): String =
        BigInteger(1, MessageDigest.getInstance("MD5").digest(name.lowercase(Locale.ROOT).toByteArray()))
            .toString(16).padStart(32, '0')
}
