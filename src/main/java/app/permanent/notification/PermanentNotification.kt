package app.permanent.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.cache.async.AppContext
import app.countdown.view.BoostHelper
import app.monitor.process.SceneType
import app.remoteconfig.RemoteConfigValues
import app.StringDecoder
import com.quaviro.cleaner.R
import com.quaviro.cleaner.modules.notification.MainNotificationService
import com.quaviro.cleaner.modules.scene.ui.SceneOutActivity
import kotlinx.coroutines.delay
import lib.observable.ListenerRegistry
import util.ids.IdGenerator

@Suppress("LocalVariableName", "VariableNaming", "ClassName", "EnumNaming")
object PermanentNotification {

    val updates = ListenerRegistry<ServiceState2>()
    val instance: PermanentNotification get() = this

    fun startService(reason: NotificationReason) {
        AppContext.launch {
            delay(2000)
            val serviceIntent = Intent(AppContext.get(), MainNotificationService::class.java)
            serviceIntent.putExtra(StringDecoder.decode(""), reason)
            serviceIntent.setPackage(AppContext.get().packageName)
            try {
                AppContext.get().startService(serviceIntent)
            } catch (e: Throwable) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    try {
                        ContextCompat.startForegroundService(AppContext.get(), serviceIntent)
                    } catch (e2: Throwable) {
                    }
                }
            }
        }
    }

    fun build(state: ServiceState2): Notification {
        val buildVersion = Build.VERSION.SDK_INT
        val pkg = AppContext.get().packageName
        val isS = buildVersion >= Build.VERSION_CODES.S
        val layout = if (isS) R.layout.notification_permanent_s else R.layout.notification_permanent
        val rV = RemoteViews(pkg, layout)
        val rVSmall = RemoteViews(pkg, R.layout.notification_permanent_small)

        bindViews(rV, state, isS)
        if (isS) {
            bindViews(rVSmall, state, isS)
        }
        updates.add(state)
        val app = AppContext.get()
        val channelId = NotificationHelper.channelId
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelName = StringDecoder.decode("")
            val manager = NotificationHelper.manager
            if (manager.getNotificationChannel(channelId) == null) {
                val channel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW)
                channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC)
                channel.enableVibration(false)
                manager.createNotificationChannel(channel)
            }
            NotificationCompat.Builder(app, channelId)
        } else {
            NotificationCompat.Builder(app, channelId)
        }

        // On Android 12+ the small layout is the collapsed view and the full layout the expanded one
        builder
            .setSmallIcon(R.drawable.logo_notification_small)
            .setCustomContentView(if (!isS) rV else rVSmall)
            .setAutoCancel(false)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder.setCustomBigContentView(rV)
            builder.setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE)
        }

        val notif = builder.build()
        return notif
    }

    val boostIntent: android.app.PendingIntent = PendingIntent.getActivity(
        AppContext.get(), IdGenerator.nextId(),
        SceneOutActivity.newIntent(AppContext.get(), SceneType.BOOST), PendingFlags.pendingIntentFlags
    )

    val cpuIntent: android.app.PendingIntent = PendingIntent.getActivity(
        AppContext.get(), IdGenerator.nextId(),
        SceneOutActivity.newIntent(AppContext.get(), SceneType.CPU), PendingFlags.pendingIntentFlags
    )

    val cleanIntent: android.app.PendingIntent = PendingIntent.getActivity(
        AppContext.get(), IdGenerator.nextId(),
        SceneOutActivity.newIntent(AppContext.get(), SceneType.CLEAN), PendingFlags.pendingIntentFlags
    )

    val batteryIntent: android.app.PendingIntent = PendingIntent.getActivity(
        AppContext.get(), IdGenerator.nextId(),
        SceneOutActivity.newIntent(AppContext.get(), SceneType.BATTERY), PendingFlags.pendingIntentFlags
    )

    val securityIntent: android.app.PendingIntent = PendingIntent.getActivity(
        AppContext.get(), IdGenerator.nextId(),
        SceneOutActivity.newIntent(AppContext.get(), SceneType.SECURITY), PendingFlags.pendingIntentFlags
    )

    val wifiIntent: android.app.PendingIntent = PendingIntent.getActivity(
        AppContext.get(), IdGenerator.nextId(),
        SceneOutActivity.newIntent(AppContext.get(), SceneType.WIFI), PendingFlags.pendingIntentFlags
    )

    fun bindViews(rV: RemoteViews, state: ServiceState2, isS: Boolean) {
        rV.setOnClickPendingIntent(R.id.boostLayout, boostIntent)
        rV.setOnClickPendingIntent(R.id.cpuLayout, cpuIntent)
        rV.setOnClickPendingIntent(R.id.cleanLayout, cleanIntent)
        rV.setOnClickPendingIntent(R.id.batteryLayout, batteryIntent)
        rV.setOnClickPendingIntent(R.id.securityLayout, securityIntent)
        rV.setOnClickPendingIntent(R.id.wifiLayout, wifiIntent)

        if (isS) {
            if (RemoteConfigValues.isBoolFlag()) {
                rV.setViewVisibility(R.id.wifiLayout, View.GONE)
                rV.setViewVisibility(R.id.cpuLayout, View.VISIBLE)
                val icon = if (state.active) R.drawable.icon_cpu_s_r else R.drawable.icon_cpu_s
                rV.setImageViewResource(R.id.cpuIcon, icon)
            } else {
                rV.setViewVisibility(R.id.cpuLayout, View.GONE)
                rV.setViewVisibility(R.id.wifiLayout, View.VISIBLE)
                val icon = if (state.loaded) R.drawable.icon_wifi_s_r else R.drawable.icon_wifi_s
                rV.setImageViewResource(R.id.wifiIcon, icon)
            }

            val cleanIcon = if (state.visible) R.drawable.icon_clean_s_r else R.drawable.icon_clean_s
            rV.setImageViewResource(R.id.cleanIcon, cleanIcon)

            val batteryIcon = if (state.previewing) R.drawable.icon_battery_s_r else R.drawable.icon_battery_s
            rV.setImageViewResource(R.id.batteryIcon, batteryIcon)

            val securityIcon = if (state.paused) R.drawable.icon_security_s_r else R.drawable.icon_security_s
            rV.setImageViewResource(R.id.securityIcon, securityIcon)

        } else {
            if (RemoteConfigValues.isBoolFlag()) {
                rV.setViewVisibility(R.id.wifiLayout, View.GONE)
                rV.setViewVisibility(R.id.cpuLayout, View.VISIBLE)
                val icon = if (state.active) R.drawable.icon_notification_phone_cooler_select else R.drawable.icon_notification_phone_cooler_normal
                rV.setImageViewResource(R.id.cpuIcon, icon)
            } else {
                rV.setViewVisibility(R.id.wifiLayout, View.VISIBLE)
                rV.setViewVisibility(R.id.cpuLayout, View.GONE)
                val icon = if (state.loaded) R.drawable.icon_notification_wifi_select else R.drawable.icon_notification_wifi
                rV.setImageViewResource(R.id.wifiIcon, icon)
            }

            val cleanIcon = if (state.visible) R.drawable.permanent_clean_active else R.drawable.permanent_clean_normal
            rV.setImageViewResource(R.id.cleanIcon, cleanIcon)

            val batteryIcon = if (state.previewing) R.drawable.permanent_battery_active else R.drawable.permanent_battery_normal
            rV.setImageViewResource(R.id.batteryIcon, batteryIcon)

            val securityIcon = if (state.paused) R.drawable.permanent_security_active else R.drawable.permanent_security
            rV.setImageViewResource(R.id.securityIcon, securityIcon)
        }

        val progress = BoostHelper.getBoostProgress()
        rV.setTextViewText(R.id.boostText, "$progress%")

        var boostIcon = if (isS) R.drawable.icon_speed_s_g else R.drawable.permanent_boost_blue
        val mid = if (isS) R.drawable.icon_speed_s_y else R.drawable.permanent_boost_yellow
        val high = if (isS) R.drawable.icon_speed_s_r else R.drawable.permanent_boost_red
        if (progress < 0 || progress >= 50) {
            if (50 <= progress && progress < 80) {
                boostIcon = mid
            } else if (80 <= progress && progress < 101) {
                boostIcon = high
            }
        }
        rV.setImageViewResource(R.id.boostIcon, boostIcon)
    }
}
