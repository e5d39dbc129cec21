package app.networktest.ui

import androidx.fragment.app.Fragment
import app.StringDecoder
import app.cache.async.getStringResource
import app.cache.async.isNetworkConnected
import app.cache.async.isWifiConnected
import app.cache.async.showToast
import app.ui.binding.ActionBinding
import app.remoteconfig.RemoteConfigValues as RemoteConfig

// 起始点击动作
class StartTestAction(
    private val controller: NetworkTestController,
    private val views: ActionBinding?,
    private val fragment: Fragment,
    private val showResult: Boolean,
    private val forceRestart: Boolean
) : () -> Unit {
    override fun invoke() {
        // 三个结果都出了，就不可以再点了
        if (controller.state.startMillis != null && controller.state.pauseMillis != null && controller.state.offsetMillis != null) {
            return
        }
        if (controller.state.active) {
            RemoteConfig.report(StringDecoder.PreferenceKey(""))
            controller.state.reset()
            controller.cancelTasks()
            controller.refreshViews(views)
            return
        }
        if (!isNetworkConnected()) {
            showToast(getStringResource(com.quaviro.cleaner.R.string.toast_network_error))
            return
        }
        RemoteConfig.report(StringDecoder.PreferenceKey(""))
        if (isWifiConnected()) {
            NetworkTestController.startMeasuring(controller, fragment, views, showResult, forceRestart)
        } else {
            val runTestAction = RunTestAction(controller, fragment, views, showResult, forceRestart)
            val activity = fragment.activity ?: return
            runCatching {
                NoWifiDialog(activity, runTestAction).show()
            }
        }
    }
}
