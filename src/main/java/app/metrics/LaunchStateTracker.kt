package app.metrics

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * App启动状态跟踪工具
 *
 */
class LaunchStateTracker(val application: Application, val callback: (tracker: LaunchStateTracker, launchState: Int) -> Unit) {

    var createdSeen = false
    var startedSeen = false
    var resumedSeen = false

    val stageCreated = 1 // onActivityCreated 首次进入App
    val stageStarted = 2 // onActivityStarted 切换至前台
    val stageResumed = 3 // onActivityResumed 首个Activity到达active,即可交互

    val lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            if (createdSeen) return // 防止多次—切换至后台又回到前台,
            createdSeen = true
            maybeUnregister(this@LaunchStateTracker)
            callback(this@LaunchStateTracker, stageCreated)
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

        override fun onActivityStarted(activity: Activity) {
            if (startedSeen) return // 同理
            startedSeen = true
            maybeUnregister(this@LaunchStateTracker)
            callback(this@LaunchStateTracker, stageStarted)
        }

        override fun onActivityResumed(activity: Activity) {
            if (resumedSeen) return // 同理
            resumedSeen = true
            maybeUnregister(this@LaunchStateTracker)
            callback(this@LaunchStateTracker, stageResumed)
        }

        override fun onActivityPaused(activity: Activity) = Unit
        override fun onActivityStopped(activity: Activity) = Unit
        override fun onActivityDestroyed(activity: Activity) = Unit
    }

    companion object {
        fun maybeUnregister(tracker: LaunchStateTracker) {
            tracker.apply {
                if (createdSeen && startedSeen && resumedSeen) {
                    application.unregisterActivityLifecycleCallbacks(this.lifecycleCallbacks)
                }
            }
        }
    }

    init {
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
    }
}
