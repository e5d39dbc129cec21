/*
 * Walks a document tree from StorageEnv's external URI and hands each non-directory entry to
 * onResult. The constructor blocks until the walk ends. It lists the top-level directories, keeps
 * those that pass nameFilter, and launches a coroutine on the I/O dispatcher for each one. Each
 * coroutine launches further coroutines inside the same runBlocking scope, so the constructor
 * returns only after every subtree is done. scanState is checked before each step, so the walk can
 * be stopped early.
 */
package app.cache

import android.content.ContentResolver
import android.database.Cursor
import android.net.Uri
import android.provider.DocumentsContract
import app.cache.async.ConfigUtils
import java.util.LinkedList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class DocumentWalker(
    private val recursive: Boolean,
    private val maxResults: Int,
    private val maxDepth: Int,
    private val scanState: Flag,
    private val nameFilter: List<String>?,
    private val onResult: (DocumentEntry) -> Unit
) {
    private val resolver: ContentResolver = ConfigUtils.getContext().contentResolver
    /**
     * This is appended to every query so the provider returns the largest documents first and at
     * most maxResults rows; listChildren also stops at that count.
     */
    private val sortOrder = "_size desc limit $maxResults"

    init {
        runBlocking {
            for (entry in listChildren(StorageEnv.externalUri.value, true)) {
                if (!scanState.valid) continue

                val name = entry.name
                // A null or empty filter accepts every top-level directory.
                if (nameFilter.isNullOrEmpty() || name in nameFilter) {
                    launch(CacheExecutors.ioDispatcher) {
                        Scan.scanRecursive(this@DocumentWalker, this@runBlocking, entry, 1)
                    }
                }
            }
        }
    }

    private fun listChildren(uri: Uri, isTop: Boolean): List<DocumentEntry> {
        val docId = try {
            DocumentsContract.getDocumentId(uri)
        } catch (_: Exception) {
            // A URI without a document id yields no children rather than an error.
            return emptyList()
        }

        val childUri = DocumentsContract.buildChildDocumentsUriUsingTree(uri, docId)
        val result = LinkedList<DocumentEntry>()

        var opened: Cursor? = null
        try {
            // Top-level queries read only the id and name of directories. Deeper queries also need
            // the mime type and size, plus a fifth column when recursive.
            val projection = when {
                isTop -> DocumentColumns.NAME_PROJECTION
                recursive -> DocumentColumns.PROJECTION_WITH_MODIFIED
                else -> DocumentColumns.DEFAULT_PROJECTION
            }

            val selection = if (isTop) "mime_type=?" else null
            val args = if (isTop) arrayOf(DocumentsContract.Document.MIME_TYPE_DIR) else null

            val cursor = resolver.query(childUri, projection, selection, args, sortOrder) ?: return result
            opened = cursor
            while (scanState.valid && cursor.moveToNext()) {
                val id = cursor.getString(0)
                // Top-level rows carry no mime type or size, so they are marked as directories
                // with size zero.
                val mime = if (isTop) DocumentsContract.Document.MIME_TYPE_DIR else cursor.getString(1)
                val size = if (isTop) 0L else cursor.getLong(2)
                val name = if (isTop) cursor.getString(1) else cursor.getString(3)

                val entry = DocumentEntry(
                    DocumentsContract.buildDocumentUriUsingTree(uri, id),
                    size,
                    name,
                    id,
                    mime
                )

                if (recursive && !isTop) {
                    cursor.getLong(4)
                }

                result.add(entry)
                if (result.size >= maxResults) break
            }
        } catch (e: Exception) {
            // If the query or the cursor fails, the error is reported and the rows read so far are
            // still returned.
            ConfigUtils.eventListener?.onError(e)
        } finally {
            // Errors while closing are ignored
            runCatching { opened?.close() }
        }

        return result
    }

    private object Scan {
        fun scanRecursive(walker: DocumentWalker, coroutineScope: CoroutineScope, entry: DocumentEntry, depth: Int) {
            if (!walker.scanState.valid) return

            if (!entry.isDirectory) {
                walker.onResult(entry)
                return
            }

            // Top-level directories start at depth 1. With maxDepth 3, directories at depths 1 and
            // 2 are listed, while a directory reached at depth 3 is dropped without being listed.
            val next = depth + 1
            if (next > walker.maxDepth) return

            for (child in walker.listChildren(entry.uri, false)) {
                if (!walker.scanState.valid) continue
                coroutineScope.launch(CacheExecutors.ioDispatcher) {
                    scanRecursive(walker, coroutineScope, child, next)
                }
            }
        }
    }
}
