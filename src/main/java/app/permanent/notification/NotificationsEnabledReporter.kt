package app.permanent.notification

import androidx.core.app.NotificationManagerCompat
import app.cache.async.AppContext
import app.core.EventBuilder
import app.StringDecoder

@Suppress("LocalVariableName", "VariableNaming", "ClassName", "EnumNaming")
object NotificationsEnabledReporter : Function1<EventBuilder, Unit> {
    override fun invoke(builder: EventBuilder) {
        try {
            val k = StringDecoder.decode("")
            val enabled = NotificationManagerCompat.from(AppContext.get()).areNotificationsEnabled()
            builder.putString(k, enabled.toString())
        } catch (e: Throwable) {
        }
    }
}
