package app.cache.async

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import java.util.concurrent.CopyOnWriteArraySet

/** Tells its listeners the package name of each app that is uninstalled. */
object DataChangeReceiver {
    fun interface PackageRemovedListener {
        fun onPackageRemoved(packageName: String)
    }

    @JvmField
    val removedListeners = CopyOnWriteArraySet<PackageRemovedListener>()

    private var registered = false

    @JvmStatic
    fun addRemovedListener(listener: PackageRemovedListener) {
        removedListeners.add(listener)
        if (registered) return
        registered = true
        val filter = IntentFilter(Intent.ACTION_PACKAGE_REMOVED).apply { addDataScheme("package") }
        AppContext.get().registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val pkg = intent.data?.schemeSpecificPart ?: return
                removedListeners.forEach { it.onPackageRemoved(pkg) }
            }
        }, filter)
    }
}
