package app.permanent.notification

import app.cache.async.PeriodicTask as CacheTaskSource
import app.delayedtasks.AppMonitor
import app.delayedtasks.ModeListener
import app.idle.tasks.ScreenMonitor
import app.monitor.process.SceneType
import app.StringDecoder
import kotlinx.coroutines.Dispatchers
import app.remoteconfig.RemoteConfigValues as ConfigReader

@Suppress("FunctionParameterNaming")
object PermanentNotificationController {

    var started = false

    init {
        CacheTaskSource(
            false,
            Dispatchers.Main,
            30_000L,
            {
                if (ScreenMonitor.isScreenOn() && started) {
                    PermanentNotification.startService(NotificationReason.PERIODIC)
                }
                true
            }
        )

        ScreenMonitor.addListener(object : ScreenMonitor.ScreenListener() {
            override fun onScreenStateChanged(screenOn: Boolean) {
                if (screenOn && started) {
                    ConfigReader.post { PermanentNotification.startService(NotificationReason.REFRESH) }
                }
            }
        })

        AppMonitor.listeners.add(object : ModeListener {
            override fun onModeChanged(newMode: SceneType) {
                if (started && ScreenMonitor.isScreenOn()) {
                    ConfigReader.post { PermanentNotification.startService(NotificationReason.REFRESH) }
                }
            }
        })
    }

    fun start() {
        if (!started) {
            started = true
            PermanentNotification.startService(NotificationReason.START)
            ConfigReader.post(StringDecoder.decode(""))
            ConfigReader.post(StringDecoder.decode(""), NotificationsEnabledReporter)
        }
    }
}
