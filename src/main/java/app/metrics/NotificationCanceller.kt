package app.metrics

import androidx.core.app.NotificationManagerCompat
import app.cache.async.AppContext
import m_.a_.a_.b_
import util.ids.NotificationConstants

/**
 * 取消Notification
 *
 */
object NotificationCanceller {

    fun run() {
        val id = NotificationConstants.instance.notificationId
        NotificationManagerCompat.from(AppContext.get()).cancel(id)
        b_.a_(AppContext.get(), 0)
    }

}
