package app.cache.async

import android.content.SharedPreferences
import android.os.Environment
import android.provider.DocumentsContract
import androidx.core.content.ContextCompat
import androidx.documentfile.provider.DocumentFile
import com.quaviro.utils.permission.AndroidRPermissionGuideActivity as AndroidDataPermissionGuideActivity
import com.quaviro.utils.permission.AndroidRPermissionGuideActivity
import app.StringDecoder

object PermissionStore {
    val PREFS_NAME = StringDecoder.decode("")
    @get:JvmName("prefsValue")
    private val prefs by lazy(PrefsProvider)

    fun closeDataGuide() {
        val weakReference = AndroidDataPermissionGuideActivity.instance
        val activity = weakReference?.get()
        if (isActivityAlive(activity) && activity != null) {
            activity.finish()
        }
    }

    fun closeRGuide() {
        val weakReference = AndroidRPermissionGuideActivity.instance
        val activity = weakReference?.get()
        if (isActivityAlive(activity) && activity != null) {
            activity.finish()
        }
    }

    fun hasStoragePermission(): Boolean {
        return if (isAndroidROrLater()) {
            Environment.isExternalStorageManager()
        } else {
            ContextCompat.checkSelfPermission(
                AppContext.get(),
                StringDecoder.decode("")
            ) == 0
        }
    }

    fun isGranted(): Boolean = hasStoragePermission()

    fun hasAccess(): Boolean {
        if (isAndroidQOrEarlier()) {
            return ContextCompat.checkSelfPermission(
                AppContext.get(),
                StringDecoder.decode("")
            ) == 0
        }
        val context = AppContext.get()
        val storageUri = getStorageUri()
        return DocumentFile.fromTreeUri(context,
            DocumentsContract.buildDocumentUriUsingTree(storageUri, DocumentsContract.getTreeDocumentId(storageUri))
        )?.canRead() == true
    }

    fun getPrefs(): SharedPreferences {
        return prefs
    }
}
