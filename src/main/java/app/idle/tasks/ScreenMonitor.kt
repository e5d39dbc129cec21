package app.idle.tasks

import android.os.PowerManager
import app.StringDecoder
import app.base.collections.ListFactory
import app.cache.async.AppContext

object ScreenMonitor {
    @JvmField
    val listeners = ListFactory.newSyncList<ScreenListener>()

    // Sorts higher priorities first
    private val ScreenListenerPriorityComparator = Comparator<ScreenListener> { o1, o2 ->
        when {
            o1.getPriority() > o2.getPriority() -> -1
            o1.getPriority() < o2.getPriority() -> 1
            else -> 0
        }
    }

    fun isScreenOn(): Boolean =
        try {
            AppContext.get().getSystemService(PowerManager::class.java).isInteractive
        } catch (e: Throwable) {
            false
        }

    @Synchronized
    fun addListener(listener: ScreenListener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener)
            listeners.sortWith(ScreenListenerPriorityComparator)
        }
    }

    @Synchronized
    fun removeListener(listener: ScreenListener) {
        listeners.remove(listener)
    }

    abstract class ScreenListener {
        open fun getPriority(): Int = 0
        open fun onScreenOn() {}
        abstract fun onScreenStateChanged(isOn: Boolean)
    }
}
