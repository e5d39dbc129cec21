package app.cache.async

import android.content.Context
import android.content.Intent
import app.StringDecoder
import java.util.concurrent.CopyOnWriteArraySet

object BroadcastDispatcher2 {
    val listeners = CopyOnWriteArraySet<Listener>()

    fun interface Listener {
        fun onStateChanged(isEnabled: Boolean)
    }

    init {
        val actions = arrayOf(StringDecoder.decode(""), StringDecoder.decode(""))
        PackageChangeReceiver.register(actions) { context, intent ->
            dispatchBroadcast(actions, context, intent)
        }
    }

    private fun dispatchBroadcast(actions: Array<String>, context: Context, intent: Intent) {
        val action = intent.action
        if (action == actions[0]) {
            for (listener in listeners) {
                listener.onStateChanged(true)
            }
        } else if (action == actions[1]) {
            for (listener in listeners) {
                listener.onStateChanged(false)
            }
        }
    }
}
