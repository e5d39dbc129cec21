package app.cache.async

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat

/** Registers a runtime receiver for the given broadcast actions and hands each broadcast to the callback. */
object PackageChangeReceiver {
    fun interface Callback {
        fun onReceive(context: Context, intent: Intent)
    }

    fun register(actions: Array<String>, onReceive: Callback) {
        val filter = IntentFilter()
        actions.filter { it.isNotEmpty() }.forEach { filter.addAction(it) }
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) = onReceive.onReceive(context, intent)
        }
        ContextCompat.registerReceiver(AppContext.get(), receiver, filter, ContextCompat.RECEIVER_EXPORTED)
    }
}
