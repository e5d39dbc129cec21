package app.cache.async

import android.annotation.SuppressLint
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import app.StringDecoder

@SuppressLint("QueryPermissionsNeeded")
object PackageClassifier {
    fun classify(packageInfo: PackageInfo): AppCategory {
        var isSystem = false
        try {
            val applicationInfo = packageInfo.applicationInfo
            isSystem = applicationInfo?.let { info ->
                (info.flags and ApplicationInfo.FLAG_SYSTEM) != 0
            } ?: false
        } catch (_: Exception) {
            isSystem = false
        }
        if (isSystem) {
            return AppCategory.SYSTEM
        }
        val packageName = packageInfo.packageName

        // Each list holds package name hash codes, each one followed by "|"
        if (MemoryUsage.firstPackageList == null) {
            MemoryUsage.firstPackageList = readAssetText(StringDecoder.decode(""))
        }
        val list1 = MemoryUsage.firstPackageList
        if (list1 != null) {
            val query = packageName.hashCode().toString() + "|"
            if (list1.contains(query)) {
                return AppCategory.FIRST_LIST
            }
        }

        val pkgName2 = packageInfo.packageName

        if (MemoryUsage.secondPackageList == null) {
            MemoryUsage.secondPackageList = readAssetText(StringDecoder.decode(""))
        }
        val list2 = MemoryUsage.secondPackageList
        if (list2 != null) {
            val query2 = pkgName2.hashCode().toString() + "|"
            if (list2.contains(query2)) {
                return AppCategory.SECOND_LIST
            }
        }
        return AppCategory.OTHER
    }
}
