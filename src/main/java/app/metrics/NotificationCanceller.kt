package app.metrics

import androidx.core.app.NotificationManagerCompat
import app.cache.async.AppContext
import me.leolin.shortcutbadger.ShortcutBadger
import util.ids.NotificationConstants

/**
 * 取消Notification
 *
 */
object NotificationCanceller {

    fun run() {
        val id = NotificationConstants.instance.notificationId
        NotificationManagerCompat.from(AppContext.get()).cancel(id)
        ShortcutBadger.applyCount(AppContext.get(), 0)
    }

}
