package app.cleaner.common.ext

import java.io.File

/** Notes whether the device is rooted (an su binary in the system paths) for crash reports. */
object CrashReporter {
    @Volatile
    var rooted: Boolean? = null
        private set

    fun checkRoot(): Boolean =
        rooted ?: listOf("/system/bin/su", "/system/xbin/su", "/sbin/su").any { File(it).exists() }.also { rooted = it }
}
