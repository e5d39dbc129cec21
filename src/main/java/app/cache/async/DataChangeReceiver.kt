package app.cache.async

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat

/** Hears that an app was uninstalled and tells the listeners its package name. Registered with the first listener. */
object DataChangeReceiver : BroadcastReceiver() {
    fun interface PackageRemovedListener {
        fun onRemoved(packageName: String)
    }

    val removedListeners = ArrayList<PackageRemovedListener>()
    private var registered = false

    fun addRemovedListener(listener: PackageRemovedListener) {
        if (!registered) {
            registered = true
            val filter = IntentFilter(Intent.ACTION_PACKAGE_REMOVED).apply { addDataScheme("package") }
            ContextCompat.registerReceiver(AppContext.get(), this, filter, ContextCompat.RECEIVER_EXPORTED)
        }
        if (!removedListeners.contains(listener)) removedListeners.add(listener)
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) return
        val pkg = intent.data?.schemeSpecificPart ?: return
        ArrayList(removedListeners).forEach { it.onRemoved(pkg) }
    }
}
