package app.process.filter

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import app.cache.async.PackageClassifier

/** Lists the apps a boost can stop: installed user apps, other than this one, that are not in the stopped state. */
object AppScanner {
    @JvmStatic
    fun collectAppEntries(context: Context): List<AppEntry> {
        val pm = context.packageManager
        @Suppress("DEPRECATION")
        val packages = pm.getInstalledPackages(PackageManager.GET_META_DATA)
        return packages.mapNotNull { info ->
            val app = info.applicationInfo ?: return@mapNotNull null
            if (info.packageName == context.packageName) return@mapNotNull null
            if (app.flags and (ApplicationInfo.FLAG_SYSTEM or ApplicationInfo.FLAG_STOPPED) != 0) return@mapNotNull null
            AppEntry(
                info.packageName,
                runCatching { app.loadLabel(pm) }.getOrDefault(info.packageName),
                runCatching { app.loadIcon(pm) }.getOrNull(),
                PackageClassifier.classify(info),
            )
        }.sortedBy { it.label.toString().lowercase() }
    }
}

fun collectAppEntries(context: Context): List<AppEntry> = AppScanner.collectAppEntries(context)
