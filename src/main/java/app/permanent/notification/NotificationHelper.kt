package app.permanent.notification

import android.app.NotificationManager
import app.cache.async.AppContext
import app.StringDecoder

object NotificationHelper {
    val text: String
    val channelId: String get() = text
    val manager: NotificationManager

    init {
        text = StringDecoder.decode("")
        val context = AppContext.get()
        manager = context.getSystemService(NotificationManager::class.java)
    }
}
