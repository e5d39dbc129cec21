package app.cache.async

import android.net.Uri
import java.io.File

/** The shared-storage root and the documents-tree Uri of its Android/data folder, each computed once. */
val externalStorageDirLazy: Lazy<File> = lazy(ExternalStorageDirProvider)

private val storageUriLazy: Lazy<Uri> = lazy(StorageUriProvider)

fun getStorageUri(): Uri = storageUriLazy.value
