package app.cache

import java.io.File

/** A file found by the scan (a plain file, or a document on Android R+), with its size. */
class FileEntry(val file: File?, val document: DocumentEntry?) {
    val size: Long = runCatching { file?.length() ?: document?.size }.getOrNull() ?: 0L

    val name: String get() = file?.name ?: document?.name ?: ""

    val path: String get() = file?.absolutePath ?: document?.uri?.toString() ?: ""

    fun delete(): Boolean = runCatching {
        file?.delete()
        document?.delete()
        file?.exists() != true
    }.getOrDefault(false)
}
