package app.cache.async

import android.app.Activity
import android.os.Bundle
import java.util.WeakHashMap

/** Keeps the life-cycle state of every live activity (registered by the Application) and tells its listeners. */
object ActivityTracker : ActivityLifecycleAdapter() {
    @JvmField
    val records: MutableMap<Activity, ActivityStateTracker> = WeakHashMap()

    @JvmStatic
    fun activities(): List<Activity> = records.keys.toList()

    private fun move(activity: Activity, state: ActivityState) {
        val tracker = records.getOrPut(activity) { ActivityStateTracker(activity) }
        tracker.setCtrl(state)
        for (listener in tracker.stateListeners) listener.onStateChanged(state)
        if (state == ActivityState.DESTROYED) records.remove(activity)
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) = move(activity, ActivityState.CREATED)
    override fun onActivityStarted(activity: Activity) = move(activity, ActivityState.STARTED)
    override fun onActivityResumed(activity: Activity) = move(activity, ActivityState.RESUMED)
    override fun onActivityPaused(activity: Activity) = move(activity, ActivityState.PAUSED)
    override fun onActivityStopped(activity: Activity) = move(activity, ActivityState.STOPPED)
    override fun onActivityDestroyed(activity: Activity) = move(activity, ActivityState.DESTROYED)
}
