package app.cache.async

import android.content.SharedPreferences
import android.os.Environment
import android.provider.DocumentsContract
import androidx.core.content.ContextCompat
import com.quaviro.utils.permission.AndroidDataPermissionGuideActivity
import com.quaviro.utils.permission.AndroidRPermissionGuideActivity
import app.StringDecoder

object PermissionStore {
    val PREFS_NAME = StringDecoder.decode("")
    private val prefs by lazy(PrefsProvider)

    fun closeDataGuide() {
        val weakReference = AndroidDataPermissionGuideActivity.instanceRef
        val activity = weakReference?.get()
        if (isActivityAlive(activity) && activity != null) {
            activity.finish()
        }
    }

    fun closeRGuide() {
        val weakReference = AndroidRPermissionGuideActivity.instanceRef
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

    fun hasAccess(): Boolean {
        if (isAndroidQOrEarlier()) {
            return ContextCompat.checkSelfPermission(
                AppContext.get(),
                StringDecoder.decode("")
            ) == 0
        }
        val context = AppContext.get()
        val storageUri = getStorageUri()
        return e_.n_.a_.b_(null, context,
            DocumentsContract.buildDocumentUriUsingTree(storageUri, DocumentsContract.getTreeDocumentId(storageUri))
        ).a_()
    }

    fun getPrefs(): SharedPreferences {
        return prefs
    }
}
