package app.monitor.storage

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import app.cache.async.AppContext
import app.core.EventBuilder
import app.idle.SceneNotificationFactory
import app.monitor.process.SceneType
import app.StringDecoder.string
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.IntentFilter
import android.graphics.Color
import android.widget.RemoteViews
import android.widget.TextView
import androidx.core.app.NotificationCompat
import com.quaviro.cleaner.R
import com.quaviro.cleaner.modules.scene.ui.SceneActivity
import com.quaviro.cleaner.modules.scene.ui.SceneOutActivity
import com.ralrobex.startup.action.IActionCallback
import com.ralrobex.startup.target.StartUpTarget
import app.cache.async.AppStrings
import app.cache.async.BatteryState
import app.cache.async.StorageConfig
import app.StringDecoder
import app.idle.BatteryMonitor
import app.idle.CacheStatistics
import app.idle.WifiNotificationText
import analytics.tracker.core.event.log.EventReporter

open class SceneNotifier : SceneBridge {

    class CancelReceiver : BroadcastReceiver() {

        override fun onReceive(ctx: Context, intent: Intent?) {
            intent?.let {
                val id = it.getIntExtra(string(""), -1)
                if (id > 0) {
                    runCatching { NotificationManagerCompat.from(AppContext.getContext()).cancel(id) }
                    lastScene = null
                }
            }
        }
    }

    object PendingFlagProvider : Function0<Int> {
        // FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT from API 23, otherwise FLAG_UPDATE_CURRENT
        override fun invoke(): Int {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT
        }
    }

    private class ExtrasSetter(
        private val text: String,
        private val notifier: SceneNotifier,
        private val timestamp: Long,
    ) : Function1<EventBuilder, Unit> {
        override fun invoke(event: EventBuilder) {
            event.putString(string(""), string(""))
            event.putString(string(""), text)
            event.putString(
                string(""),
                SceneNotificationFactory.getPreviousStage(
                    lastScene
                ).toString()
            )
            event.putLong(string(""), timestamp)
        }
    }

    val notifyAction = StringDecoder.decode("")
    val actionReceiver = CancelReceiver()

    init {
        AppContext.get().registerReceiver(actionReceiver, IntentFilter(notifyAction))
    }

    // Flags shared by every PendingIntent this class creates
    val pendingFlags: Int by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
    }
    val fullScreenIntent: PendingIntent by lazy {
        PendingIntent.getBroadcast(
            AppContext.get(),
            NotificationUtils.nextRequestCode(),
            Intent(StringDecoder.decode(""))
                .setPackage(AppContext.get().packageName),
            pendingFlags
        )
    }
    val notificationManager = AppContext.get().getSystemService(NotificationManager::class.java)

    fun createDismissIntent(id: Int): PendingIntent {
        return PendingIntent.getBroadcast(
            AppContext.get(),
            NotificationUtils.nextRequestCode(),
            Intent(notifyAction).apply { putExtra(StringDecoder.decode(""), id) },
            pendingFlags
        )
    }

    override fun dismiss() {
        val intent = SceneActivity.createIntent(AppContext.get(), SceneType.BATTERY)
        StartUpTarget.prepare().setBundle(intent.extras).loadTarget(SceneActivity::class.java).go(null, object : IActionCallback {
            override fun onActionFailed(targets: Long) {
                lastScene = SceneType.BATTERY
                val activity = PendingIntent.getActivity(AppContext.get(), NotificationStyle.BATTERY.id, SceneOutActivity.newIntent(AppContext.get(), SceneType.BATTERY), pendingFlags)
                val content = SceneNotificationFactory.buildBatteryNotification(SceneType.BATTERY)
                if (content != null) {
                    val views = buildRemoteViews(NotificationStyle.BATTERY, content, content.ongoing)
                    SceneNotificationFactory.advanceStage(SceneType.BATTERY)
                    postNotification(NotificationStyle.BATTERY.id, StringDecoder.decode(""), views, activity, targets)
                }
            }
        })
    }

    override fun getActiveScene(): SceneType? = lastScene

    override fun showClean() {
        val intent = SceneActivity.createIntent(AppContext.get(), SceneType.CLEAN)
        StartUpTarget.prepare().setBundle(intent.extras).loadTarget(SceneActivity::class.java).go(null, object : IActionCallback {
            override fun onActionFailed(targets: Long) {
                lastScene = SceneType.CLEAN
                val activity = PendingIntent.getActivity(AppContext.get(), NotificationStyle.CLEAN.id, SceneOutActivity.newIntent(AppContext.get(), SceneType.CLEAN), pendingFlags)
                val content = SceneContent(
                    AppStrings.get(R.string.title_clean_app_now, AppStrings.get(R.string.whatsapp_name)), "", "",
                    AppStrings.get(R.string.clean), ""
                )
                val views = buildRemoteViews(NotificationStyle.CLEAN, content, false)
                postNotification(NotificationStyle.CLEAN.id, StringDecoder.decode(""), views, activity, targets)
            }
        })
    }

    override fun showBoost() {
        val intent = SceneActivity.createIntent(AppContext.get(), SceneType.BOOST)
        StartUpTarget.prepare().setBundle(intent.extras)
            .loadTarget(SceneActivity::class.java).go(null, object : IActionCallback {
                override fun onActionFailed(targets: Long) {
                    lastScene = SceneType.BOOST
                    val activity = PendingIntent.getActivity(AppContext.get(), NotificationStyle.BOOST.id, SceneOutActivity.newIntent(AppContext.get(), SceneType.BOOST), pendingFlags)
                    val content = SceneContent(
                        WifiNotificationText.getWifiTitle(), "", "",
                        AppStrings.get(R.string.scene_notification_wifi_button), ""
                    )
                    val views = buildRemoteViews(NotificationStyle.BOOST, content, false)
                    postNotification(NotificationStyle.BOOST.id, StringDecoder.decode(""), views, activity, targets)
                }
            })
    }

    override fun showCpu() {
        val intent = SceneActivity.createIntent(AppContext.get(), SceneType.CPU)
        StartUpTarget.prepare().setBundle(intent.extras)
            .loadTarget(SceneActivity::class.java).go(null, object : IActionCallback {
                override fun onActionFailed(targets: Long) {
                    lastScene = SceneType.CPU
                    val activity = PendingIntent.getActivity(AppContext.get(), NotificationStyle.UNINSTALL.id, SceneOutActivity.newIntent(AppContext.get(), SceneType.CPU), pendingFlags)
                    val total = StorageConfig.getMaxSize()
                    val used = total - StorageConfig.getTargetSize()
                    val usage = CacheStatistics.formatSize(used) + "/" + CacheStatistics.formatSize(total)
                    val percent = ((used.toDouble() / total + 0.005) * 100).toInt().toString() + "%"
                    val isAndroidS = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                    val content = SceneContent(
                        AppStrings.get(if (isAndroidS) R.string.scene_notification_uninstall_title_s else R.string.scene_notification_uninstall_title),
                        AppStrings.get(R.string.scene_notification_clean_sub_title) + " " + usage, "",
                        AppStrings.get(R.string.scene_notification_clean_button), percent
                    )
                    val views = buildRemoteViews(NotificationStyle.UNINSTALL, content, false)
                    postNotification(NotificationStyle.UNINSTALL.id, StringDecoder.decode(""), views, activity, targets)
                }
            })
    }

    override fun showBattery() {
        val intent = SceneActivity.createIntent(AppContext.get(), SceneType.SPEAKER)
        StartUpTarget.prepare().setBundle(intent.extras).loadTarget(SceneActivity::class.java).go(null, object : IActionCallback {
            override fun onActionFailed(targets: Long) {
                lastScene = SceneType.SPEAKER
                val activity = PendingIntent.getActivity(AppContext.get(), NotificationStyle.SPEAKER.id, SceneOutActivity.newIntent(AppContext.get(), SceneType.SPEAKER), pendingFlags)
                val content = SceneContent(
                    AppStrings.get(R.string.title_speaker_clean_now), "", "",
                    AppStrings.get(R.string.scene_notification_try), ""
                )
                val views = buildRemoteViews(NotificationStyle.SPEAKER, content, false)
                postNotification(NotificationStyle.SPEAKER.id, StringDecoder.decode(""), views, activity, targets)
            }
        })
    }

    override fun showNetwork() {
        val intent = SceneActivity.createIntent(AppContext.get(), SceneType.NETWORK)
        StartUpTarget.prepare().setBundle(intent.extras).loadTarget(SceneActivity::class.java).go(null, object : IActionCallback {
            override fun onActionFailed(targets: Long) {
                lastScene = SceneType.NETWORK
                val activity = PendingIntent.getActivity(AppContext.get(), NotificationStyle.NETWORK.id, SceneOutActivity.newIntent(AppContext.get(), SceneType.NETWORK), pendingFlags)
                val content = SceneNotificationFactory.buildBoostNotification(SceneType.NETWORK)
                if (content != null) {
                    val views = buildRemoteViews(NotificationStyle.NETWORK, content, content.ongoing)
                    SceneNotificationFactory.advanceStage(SceneType.NETWORK)
                    postNotification(NotificationStyle.NETWORK.id, StringDecoder.decode(""), views, activity, targets)
                }
            }
        })
    }

    override fun showScan() {
        val intent = SceneActivity.createIntent(AppContext.get(), SceneType.SCAN)
        StartUpTarget.prepare().setBundle(intent.extras).loadTarget(SceneActivity::class.java).go(null, object : IActionCallback {
            override fun onActionFailed(targets: Long) {
                lastScene = SceneType.SCAN
                val activity = PendingIntent.getActivity(AppContext.get(), NotificationStyle.SCAN.id, SceneOutActivity.newIntent(AppContext.get(), SceneType.SCAN), pendingFlags)
                val content = SceneNotificationFactory.buildSecurityNotification(SceneType.SCAN)
                if (content != null) {
                    val views = buildRemoteViews(NotificationStyle.SCAN, content, content.ongoing)
                    SceneNotificationFactory.advanceStage(SceneType.SCAN)
                    postNotification(NotificationStyle.SCAN.id, StringDecoder.decode(""), views, activity, targets)
                }
            }
        })
    }

    override fun showStorage() {
        val intent = SceneActivity.createIntent(AppContext.get(), SceneType.STORAGE)
        StartUpTarget.prepare().setBundle(intent.extras).loadTarget(SceneActivity::class.java).go(null, object : IActionCallback {
            override fun onActionFailed(targets: Long) {
                lastScene = SceneType.STORAGE
                val activity = PendingIntent.getActivity(AppContext.get(), NotificationStyle.STORAGE.id, SceneOutActivity.newIntent(AppContext.get(), SceneType.STORAGE), pendingFlags)
                val content = SceneContent(
                    AppStrings.get(R.string.text_phone_cooler_notification), "", "",
                    AppStrings.get(R.string.optimize), ""
                )
                val views = buildRemoteViews(NotificationStyle.STORAGE, content, false)
                postNotification(NotificationStyle.STORAGE.id, StringDecoder.decode(""), views, activity, targets)
            }
        })
    }

    override fun showMain() {
        val intent = SceneActivity.createIntent(AppContext.get(), SceneType.MAIN)
        StartUpTarget.prepare().setBundle(intent.extras).loadTarget(SceneActivity::class.java).go(null, object : IActionCallback {
            override fun onActionFailed(targets: Long) {
                lastScene = SceneType.MAIN
                val activity = PendingIntent.getActivity(AppContext.get(), NotificationStyle.MAIN.id, SceneOutActivity.newIntent(AppContext.get(), SceneType.MAIN), pendingFlags)
                val level = BatteryState.getLevel().toString() + "%"
                BatteryMonitor.read().toString()
                val content = SceneContent(
                    AppStrings.get(R.string.scene_notification_charge_title),
                    AppStrings.get(R.string.scene_notification_battery_sub_title) + " " + level, "",
                    AppStrings.get(R.string.scene_notification_charge_button), level
                )
                val views = buildRemoteViews(NotificationStyle.MAIN, content, false)
                postNotification(NotificationStyle.MAIN.id, StringDecoder.decode(""), views, activity, targets)
            }
        })
    }

    override fun showResult() {
        val intent = SceneActivity.createIntent(AppContext.get(), SceneType.RESULT)
        StartUpTarget.prepare().setBundle(intent.extras).loadTarget(SceneActivity::class.java).go(null, object : IActionCallback {
            override fun onActionFailed(targets: Long) {
                lastScene = SceneType.RESULT
                val activity = PendingIntent.getActivity(AppContext.get(), NotificationStyle.RESULT.id, SceneOutActivity.newIntent(AppContext.get(), SceneType.RESULT), pendingFlags)
                val content = SceneContent(
                    AppStrings.get(R.string.title_clean_app_now, AppStrings.get(R.string.youtube_name)), "", "",
                    AppStrings.get(R.string.clean), ""
                )
                val views = buildRemoteViews(NotificationStyle.RESULT, content, false)
                postNotification(NotificationStyle.RESULT.id, StringDecoder.decode(""), views, activity, targets)
            }
        })
    }

    override fun showNotice() {
        val intent = SceneActivity.createIntent(AppContext.get(), SceneType.NOTICE)
        StartUpTarget.prepare().setBundle(intent.extras).loadTarget(SceneActivity::class.java).go(null, object : IActionCallback {
            override fun onActionFailed(targets: Long) {
                lastScene = SceneType.NOTICE
                val activity = PendingIntent.getActivity(AppContext.get(), NotificationStyle.NOTICE.id, SceneOutActivity.newIntent(AppContext.get(), SceneType.NOTICE), pendingFlags)
                val content = SceneContent(
                    AppStrings.get(R.string.title_clean_app_now, AppStrings.get(R.string.tiktok_name)), "", "",
                    AppStrings.get(R.string.clean), ""
                )
                val views = buildRemoteViews(NotificationStyle.NOTICE, content, false)
                postNotification(NotificationStyle.NOTICE.id, StringDecoder.decode(""), views, activity, targets)
            }
        })
    }

    override fun showGame() {
        val intent = SceneActivity.createIntent(AppContext.get(), SceneType.GAME)
        StartUpTarget.prepare().setBundle(intent.extras).loadTarget(SceneActivity::class.java).go(null, object : IActionCallback {
            override fun onActionFailed(targets: Long) {
                lastScene = SceneType.GAME
                val activity = PendingIntent.getActivity(AppContext.get(), NotificationStyle.GAME.id, SceneOutActivity.newIntent(AppContext.get(), SceneType.GAME), pendingFlags)
                val content = SceneNotificationFactory.buildCleanNotification(SceneType.GAME)
                if (content != null) {
                    val views = buildRemoteViews(NotificationStyle.GAME, content, content.ongoing)
                    SceneNotificationFactory.advanceStage(SceneType.GAME)
                    postNotification(NotificationStyle.GAME.id, StringDecoder.decode(""), views, activity, targets)
                }
            }
        })
    }

    override fun onIdle() {
        try {
            NotificationStyle.NETWORK.show()
            NotificationStyle.GAME.show()
            NotificationStyle.BATTERY.show()
            NotificationStyle.CPU.show()
            NotificationStyle.SCAN.show()
            NotificationStyle.DEEP_CLEAN.show()
            NotificationStyle.CLEAN.show()
            NotificationStyle.NOTICE.show()
            NotificationStyle.RESULT.show()
            NotificationStyle.BOOST.show()
            NotificationStyle.SPEAKER.show()
            NotificationStyle.APP_MANAGER.show()
        } catch (_: Throwable) {

        }
    }

    fun buildRemoteViews(style: NotificationStyle, config: SceneContent, titleFirst: Boolean): RemoteViews {
        val useBigLayout = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
        val scene = lastScene
        // Android 12+ has its own layout; older versions pick one by the scene's stage
        val layoutId = if (useBigLayout) {
            R.layout.notification_scene_s
        } else when (SceneNotificationFactory.getStage(scene)) {
            1 -> R.layout.notification_scene_big
            2 -> {
                if (SceneNotificationFactory.usesSecondBigLayout(scene)) {
                    R.layout.notification_scene_second_big
                } else {
                    R.layout.notification_scene_big
                }
            }
            else -> 0
        }

        val remoteViews = RemoteViews(AppContext.get().packageName, layoutId)
        if (!useBigLayout) {
            with(remoteViews) {
                setOnClickPendingIntent(R.id.cancelTextView, createDismissIntent(style.id))
                setImageViewResource(R.id.iconImageView, SceneNotificationFactory.getNotificationIcon(lastScene, style))
            }
        }

        val titleText = NotificationUtils.styleText(config.title, androidx.core.content.ContextCompat.getColor(AppContext.get(), // the hidden colour text can't be parsed
            if (useBigLayout) R.color.scene_notification_title_s else R.color.scene_notification_title
        ), if (useBigLayout) 14 else 18)
        val contentValue = if (useBigLayout) config.content.replace("\n", " ") else config.content

        val contentBuilder = TextView(AppContext.get()).apply {
            text = if (titleFirst) titleText else contentValue
            append(" ")
            append(if (titleFirst) contentValue else titleText)
        }.text

        remoteViews.setTextViewText(R.id.contentTextView, contentBuilder)
        remoteViews.setTextViewText(R.id.button, config.buttonText)

        return remoteViews
    }

    fun postNotification(id: Int, sceneLabel: String, remoteViews: RemoteViews, pendingIntent: PendingIntent, start: Long) {
        val channelId = StringDecoder.decode("")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
            && null == notificationManager.getNotificationChannel(channelId)
        ) {
            val channel = NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_MAX)
            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            channel.enableVibration(true)
            notificationManager.createNotificationChannel(channel)
        }

        NotificationStyle.MAIN.show()
        NotificationStyle.INSTALL.show()
        NotificationStyle.UNINSTALL.show()
        NotificationStyle.NETWORK.show()
        NotificationStyle.BATTERY.show()
        NotificationStyle.GAME.show()
        NotificationStyle.CPU.show()
        NotificationStyle.DEEP_CLEAN.show()
        NotificationStyle.CLEAN.show()
        NotificationStyle.RESULT.show()
        NotificationStyle.NOTICE.show()
        NotificationStyle.BOOST.show()
        NotificationStyle.SPEAKER.show()
        NotificationStyle.APP_MANAGER.show()
        NotificationStyle.STORAGE.show()

        val notification = NotificationCompat.Builder(AppContext.get(), channelId)
            .setSmallIcon(R.drawable.logo_notification_small)
            .setPriority(Notification.PRIORITY_MAX)
            .setWhen(System.currentTimeMillis())
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .setDeleteIntent(createDismissIntent(id))
            .setContent(remoteViews)
            .setCustomHeadsUpContentView(remoteViews)
            .setCustomBigContentView(remoteViews)
            .setCustomContentView(remoteViews)
            .setFullScreenIntent(fullScreenIntent, true)
            .build()

        try {
            val compatCore = NotificationManagerCompat.from(AppContext.get())
            compatCore.notify(id, notification)
            if (compatCore.areNotificationsEnabled()) {
                val elapsed = System.currentTimeMillis() - start
                EventReporter.report(StringDecoder.decode("")) {
                    put(StringDecoder.decode(""), sceneLabel)
                    put(StringDecoder.decode(""), elapsed)
                }
            }
        } catch (_: Throwable) {

        }
    }


    override fun launchWithExtra(target: String) {
        val intent = SceneActivity.createIntent(AppContext.get(), SceneType.WIFI)
        StartUpTarget.prepare().setBundle(intent.extras).loadTarget(SceneActivity::class.java).go(null, object : IActionCallback {
            override fun onActionFailed(targets: Long) {
                lastScene = SceneType.WIFI
                val activity = PendingIntent.getActivity(AppContext.get(), NotificationStyle.INSTALL.id, SceneOutActivity.newIntent(AppContext.get(), SceneType.WIFI), pendingFlags)
                val total = StorageConfig.getMaxSize()
                val used = total - StorageConfig.getTargetSize()
                val usage = CacheStatistics.formatSize(used) + "/" + CacheStatistics.formatSize(total)
                val percent = ((used.toDouble() / total + 0.005) * 100).toInt().toString() + "%"
                val content = SceneContent(
                    AppStrings.get(R.string.scene_notification_install_title),
                    AppStrings.get(R.string.scene_notification_clean_sub_title) + " " + usage, "",
                    AppStrings.get(R.string.scene_notification_clean_button), percent
                )
                val views = buildRemoteViews(NotificationStyle.INSTALL, content, false)
                postNotification(NotificationStyle.INSTALL.id, StringDecoder.decode(""), views, activity, targets)
            }
        })
    }

    override fun showHome() {
        val intent = SceneOutActivity.newIntent(AppContext.get(), SceneType.WIFI_TEXT)
        StartUpTarget.prepare().setBundle(intent.extras).loadTarget(SceneActivity::class.java).go(null, object : IActionCallback {
            override fun onActionFailed(targets: Long) {
                lastScene = SceneType.WIFI_TEXT
                val activity = PendingIntent.getActivity(AppContext.get(), NotificationStyle.WIFI.id, SceneOutActivity.newIntent(AppContext.get(), SceneType.WIFI_TEXT), pendingFlags)
                val content = SceneContent(
                    WifiNotificationText.getWifiTitle(), "", "",
                    AppStrings.get(R.string.scene_notification_wifi_button), ""
                )
                val views = buildRemoteViews(NotificationStyle.WIFI, content, false)
                postNotification(NotificationStyle.WIFI.id, StringDecoder.decode(""), views, activity, targets)
                WifiNotificationText.prefs.edit().putBoolean(WifiNotificationText.prefKey, false).apply()
            }
        })
    }

    companion object {
        var lastScene: SceneType? = null
    }
}
