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

open class SceneNotifier {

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
            return if (Build.VERSION.SDK_INT >= 23) 201326592 else 134217728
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

    companion object {
        var lastScene: SceneType? = null
    }
}
