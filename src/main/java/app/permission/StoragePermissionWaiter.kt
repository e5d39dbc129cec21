package app.permission

import android.content.Intent
import android.os.Environment
import app.cache.async.PermissionStore
import app.cache.async.isActivityAlive
import com.quaviro.utils.permission.AndroidRPermission
import kotlinx.coroutines.delay

class StoragePermissionWaiter(
    private val permission: AndroidRPermission
) {

    suspend fun waitForPermission() {
        val activity = permission
        runCatching {
            delay(700L)
            while (true) {
                if (!isActivityAlive(activity)) break
                if (!Environment.isExternalStorageManager()) {
                    delay(700L)
                    continue
                }
                PermissionStore.closeRGuide()
                activity.startActivity(Intent(activity, AndroidRPermission::class.java))
                break
            }
        }
    }
}
