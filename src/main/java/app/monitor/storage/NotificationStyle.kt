package app.monitor.storage

import androidx.core.app.NotificationManagerCompat
import app.cache.async.AppContext

/** The scene-notification styles; [id] is the notification id (and PendingIntent request code) each one posts under. */
enum class NotificationStyle {
    CLEAN, STATIC_CLEAN, BATTERY, BOOST, COOLER, CPU, INSTALL, UNINSTALL, CHARGE, SECURITY, WIFI, STATIC_WIFI,
    DANGER_WIFI, WHATSAPP, TIKTOK, YOUTUBE, SPEED_TEST, DUST_CLEAN, DEVICE_INFO, NETWORK, GAME, STORAGE, SPEAKER, SCAN,
    RESULT, NOTICE, MAIN, DEEP_CLEAN, APP_MANAGER;

    val id: Int get() = 0x5C00 + ordinal

    /** Takes this style's notification off the shade (before another scene notification goes up, or when idle). */
    fun show() {
        NotificationManagerCompat.from(AppContext.get()).cancel(id)
    }
}
