package app.cache

import android.provider.DocumentsContract.Document

/** Column lists DocumentWalker queries: top level (id, name); entries (id, mime, size, name[, modified]). */
object DocumentColumns {
    val NAME_PROJECTION = arrayOf(Document.COLUMN_DOCUMENT_ID, Document.COLUMN_DISPLAY_NAME)
    val DEFAULT_PROJECTION = arrayOf(Document.COLUMN_DOCUMENT_ID, Document.COLUMN_MIME_TYPE, Document.COLUMN_SIZE, Document.COLUMN_DISPLAY_NAME)
    val PROJECTION_WITH_MODIFIED = DEFAULT_PROJECTION + Document.COLUMN_LAST_MODIFIED
}
