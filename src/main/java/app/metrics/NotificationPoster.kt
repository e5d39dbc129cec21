package app.metrics

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.core.app.NotificationCompat
import app.StringDecoder
import app.cache.async.AppContext
import app.cache.async.TimestampStore
import app.cache.async.getStringResource
import app.idle.tasks.ScreenMonitor
import com.quaviro.cleaner.R
import me.leolin.shortcutbadger.ShortcutBadger
import util.ids.NotificationConstants
import java.util.Date

/**
 * 弹出Notification
 *
 */
class NotificationPoster : () -> Unit {

    companion object {
        val instance = NotificationPoster()
    }

    override fun invoke() {
        val notificationId = NotificationConstants.instance.notificationId
        val channelId = StringDecoder.decode("")
        val latestDate = NotificationHelper.prefs.getString(StringDecoder.decode(""), StringDecoder.decode(""))
        val todayDate = java.text.DateFormat.getDateInstance().format(Date(System.currentTimeMillis())) // TimestampStore's pattern is hidden text, which formats every day as ""
        // 1.保存的日期就是今天,跳過
        if (latestDate == todayDate) {
            return
        }
        // 2.屏幕未亮,跳過
        if (!ScreenMonitor.isScreenOn()) {
            return
        }
        // 3.通知列表中已有同样的通知
        val nm = AppContext.get().getSystemService(NotificationManager::class.java)
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                nm.activeNotifications.forEach {
                    if (it.id == notificationId) return@invoke
                }
            }
        } catch (ignore: Throwable) {
        }
        // 4.Create notification channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                val nms = AppContext.get().getSystemService(NotificationManager::class.java)
                val channel = nms.getNotificationChannel(channelId)
                if (channel == null) {
                    val importance = NotificationManager.IMPORTANCE_LOW
                    val tempChannel = NotificationChannel(channelId, channelId, importance)
                    tempChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE)
                    tempChannel.enableVibration(false)
                    tempChannel.setShowBadge(true)
                    tempChannel.enableLights(false)
                    tempChannel.setBypassDnd(false)
                    tempChannel.setImportance(NotificationManager.IMPORTANCE_LOW)
                    nms.createNotificationChannel(tempChannel)
                }
            } catch (ignore: Throwable) {
            }
        }
        // 5.Create notification
        val notification = NotificationCompat.Builder(AppContext.get(), channelId)
                .setContentIntent(NotificationHelper.openAppIntent)
                .setContentTitle(getStringResource(R.string.icon_red_dot_notification_title))
                .setContentText("")
                .setNumber(1)
                .setPriority(Notification.PRIORITY_LOW)
                .setSilent(true)
                .setCategory(StringDecoder.decode(""))
                .setSmallIcon(R.drawable.logo_notification_small)
                .setBadgeIconType(NotificationCompat.BADGE_ICON_LARGE)
                .setAutoCancel(false)
                .build()
        // 6.Post notification to notification manager
        try {
            ShortcutBadger.applyCount(AppContext.get(), 1)
            ShortcutBadger.applyNotification(AppContext.get(), notification, 1)
            nm.notify(notificationId, notification)
            NotificationHelper.prefs.edit().putString(StringDecoder.decode(""), todayDate).apply()
        } catch (ignore: Throwable) {
        }
    }
}
