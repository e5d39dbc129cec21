package app.networktest.ui

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.StringDecoder
import app.cache.async.isActivityAlive
import app.cache.async.isWifiConnected
import app.cache.async.runWhenActivityReady
import app.promo.PromoManager
import app.ui.binding.ActionBinding
import com.quaviro.cleaner.modules.networkTest.NetworkTestResultActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// 第二项结果回调
class LatencyResultCallback(
    private val controller: NetworkTestController,
    private val views: ActionBinding?,
    private val fragment: Fragment,
    private val showResult: Boolean,
    private val forceRestart: Boolean
) : (Long?) -> Unit {
    override fun invoke(startValue: Long?) {
        if (startValue == null) {
            // 失败则重置状态、停任务并提示
            NetworkTestController.restartTest(controller, views)
            return
        } else {
            controller.state.pauseMillis = startValue
            controller.refreshViews(views)
        }
        fun onFinish(total: Long?, count: Int?) {
            if (total != null) {
                controller.state.offsetMillis = total
                controller.state.count = count
            } else {
                NetworkTestController.restartTest(controller, views)
                return
            }
            controller.scope.launch(Dispatchers.Main.immediate) {
                val activityRef: AppCompatActivity = fragment.activity as? AppCompatActivity ?: return@launch
                if (!activityRef.isActivityAlive()) return@launch
                fun startTest() {
                    // 三个测试结果都不能空
                    if (controller.state.startMillis != null && controller.state.pauseMillis != null && controller.state.offsetMillis != null) {
                        val timingSnapshot = TimingSnapshot(
                            controller.state.startMillis ?: 0L,
                            controller.state.pauseMillis ?: 0L,
                            controller.state.offsetMillis ?: 0L,
                            controller.state.count ?: 0,
                            isWifiConnected()
                        )
                        // 打开网络测试结果页面
                        activityRef.startActivity(
                            Intent(activityRef, NetworkTestResultActivity::class.java)
                                .putExtra(StringDecoder.PreferenceKey(""), timingSnapshot)
                                .putExtra(StringDecoder.PreferenceKey(""), forceRestart)
                        )
                        if (showResult) {
                            PromoManager.show(
                                context = null,
                                showResultPage = showResult
                            )
                        }
                    }
                    // 不管能不能进入下个界面，都销毁掉这个页面
                    activityRef.finish()
                }
                activityRef.runWhenActivityReady {
                    startTest()
                }
            }
        }
        val mCallback = ::onFinish.also { callback ->
            controller.state.offsetMillis?.apply {
                return callback.invoke(this, controller.state.count)
            }
            controller.sizeTask?.stop()
            controller.sizeTask = app.net.speed.AveragingSampler(5, PairCallbackAdapter(callback))
        }
    }
}
