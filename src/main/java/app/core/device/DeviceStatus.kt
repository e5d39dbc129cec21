package app.core.device

import android.app.ActivityManager
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import app.cache.async.AppContext

/** Whether the system holds the app back: background work restricted, or its notifications turned off. */
object DeviceStatus {
    fun isRestricted(): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.P &&
            AppContext.get().getSystemService(ActivityManager::class.java).isBackgroundRestricted

    fun isBlocked(): Boolean = !NotificationManagerCompat.from(AppContext.get()).areNotificationsEnabled()
}
