package app.cache.async

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

object ResultLauncherRegistry {
    val launchers = HashMap<AppCompatActivity, androidx.activity.result.ActivityResultLauncher<Array<String>>>()
    val resultHandlers = HashMap<AppCompatActivity, ValueHolder>()

    init {
        AppContext.get().registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                if (activity !is AppCompatActivity) return
                val requestMultiplePermissions = androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions()
                val holder = ValueHolder()
                val activityResultLauncher = activity.registerForActivityResult(requestMultiplePermissions) { result ->
                    runResultHandler(holder, result)
                }
                resultHandlers[activity] = holder
                launchers[activity] = activityResultLauncher
            }

            private fun runResultHandler(holder: ValueHolder, result: Map<*, *>) {
                val handler = holder.value as (() -> Unit)?
                handler?.invoke()
            }

            override fun onActivityStarted(activity: Activity) {}

            override fun onActivityResumed(activity: Activity) {}

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {}

            override fun onActivitySaveInstanceState(activity: Activity, savedInstanceState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {
                if (activity !is AppCompatActivity) return
                resultHandlers.remove(activity)
                launchers.remove(activity)
            }
        })
    }
}
