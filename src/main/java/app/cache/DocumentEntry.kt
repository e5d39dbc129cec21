/*
 * Describes one document by URI, size, name and MIME type, and can delete it through the app's
 * content resolver.
 */
package app.cache

import android.net.Uri
import android.provider.DocumentsContract
import app.cache.async.ConfigUtils

class DocumentEntry(
    val uri: Uri,
    val size: Long,
    val name: String,
    documentId: String,
    mime: String
) {
    @Volatile
    var cachedName: String? = null
    val isDirectory = mime == DocumentsContract.Document.MIME_TYPE_DIR

    fun delete() {
        try {
            DocumentsContract.deleteDocument(ConfigUtils.context.contentResolver, uri)
        } catch (e: Exception) {
            // Failures go to the error listener, if one is set, and are not rethrown.
            ConfigUtils.errorListener?.onError(e)
        }
    }
}
