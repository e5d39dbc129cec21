package app.core

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import app.cache.async.AppContext

/** Reads the installed packages from the PackageManager. */
object PackageScanner {

    /** User-installed apps other than this one, newest first. */
    @JvmStatic
    fun getInstalledApps(context: Context): List<InstalledApp> {
        val pm = context.packageManager
        return pm.getInstalledPackages(0)
            .filter { it.packageName != context.packageName }
            .filter { (it.applicationInfo?.flags ?: 0) and ApplicationInfo.FLAG_SYSTEM == 0 }
            .map { InstalledApp(it.packageName, it.applicationInfo?.loadLabel(pm)?.toString() ?: it.packageName, it.firstInstallTime) }
            .sortedByDescending { it.firstInstallTime }
    }

    @JvmStatic
    fun isPackageInstalled(packageName: String): Boolean = try {
        AppContext.context().packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    @JvmStatic
    fun isInstalled(packageName: String): Boolean = isPackageInstalled(packageName)
}
