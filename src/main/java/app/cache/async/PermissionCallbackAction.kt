package app.cache.async

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import app.StringDecoder

class PermissionCallbackAction(
    private val permission: String,
    private val activity: AppCompatActivity,
    private val onGranted: () -> Unit
) : () -> Unit {
    override fun invoke() {
        if (permission == StringDecoder.decode("")) {
            if (!isAndroidROrLater()) {
                if (PermissionStore.hasStoragePermission()) {
                    PermissionStore.getPrefs().edit().putBoolean(PermissionStore.PREFS_NAME, false).apply()
                } else if (!ActivityCompat.shouldShowRequestPermissionRationale(
                        activity,
                        StringDecoder.decode("")
                    )
                ) {
                    PermissionStore.getPrefs().edit().putBoolean(PermissionStore.PREFS_NAME, true).apply()
                }
            }
        }
        onGranted()
    }
}
