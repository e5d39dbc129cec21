package app.cache

import android.app.ActivityManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import app.cache.async.ConfigUtils
import app.cache.async.getStorageUri
import java.io.File
import java.util.Locale

/** The shared storage the scans walk, and the system services they use. */
object StorageEnv {
    val rootDir: File get() = Environment.getExternalStorageDirectory()

    fun externalRoot(): File = rootDir

    /** Lower-case absolute path of the storage root, ending in "/". */
    fun rootPath(): String = rootDir.absolutePath.lowercase(Locale.ROOT) + "/"

    /** The thumbnail folder whose size the image-cache count reports. */
    const val currentName = "DCIM/.thumbnails"

    val activityManager: Lazy<ActivityManager> = lazy {
        ConfigUtils.getContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    }

    /** The documents tree of Android/data (granted through the storage access framework on R+). */
    val externalUri: Lazy<Uri> = lazy { getStorageUri() }

    /** Packages of the running app processes other than this app. */
    fun backgroundProcessNames(): List<String> {
        val self = ConfigUtils.getContext().packageName
        return activityManager.value.runningAppProcesses.orEmpty()
            .flatMap { it.pkgList?.toList() ?: listOf(it.processName) }
            .filter { it != self }
            .distinct()
    }

    /** Path of a document below the tree root, lower case, like the paths the rules hold. */
    fun resolveName(uri: Uri): String? = runCatching {
        DocumentsContract.getDocumentId(uri).substringAfter(':').lowercase(Locale.ROOT)
    }.getOrNull()
}
