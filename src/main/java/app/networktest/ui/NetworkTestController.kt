package app.networktest.ui

import android.animation.ValueAnimator
import android.graphics.Color
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.StringDecoder
import app.cache.async.cancelAnimator
import app.cache.async.getStringResource
import app.cache.async.isFragmentAttached
import app.cache.async.isWifiConnected
import app.cache.async.playLottieAnimation
import app.cache.async.showToast
import app.cache.async.truncateAfterLastMarker
import app.ui.binding.ActionBinding
import com.airbnb.lottie.LottieAnimationView
import kotlin.jvm.Volatile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * 网络测试
 */
class NetworkTestController {

    @Volatile
    var speedTask: app.net.speed.SpeedTest? = null
    @Volatile
    var pingTask: app.net.speed.SpeedMeter? = null
    @Volatile
    var sizeTask: app.net.speed.AveragingSampler? = null

    val scope: CoroutineScope = MainScope()
    var animator: ValueAnimator? = null

    val state: TimingState = TimingState()

    fun refreshViews(views: ActionBinding?) {
        scope.launch(Dispatchers.Main.immediate) {
            applyAlpha(this@NetworkTestController, views)
            views?.labelTwo?.also { showValueView ->
                val animationView = views.iconOne
                StringDecoder.PreferenceKey("")
                if (!state.active) {
                    updateSpeedView(animationView, showValueView, 0L)
                } else {
                    if (!updateSpeedView(animationView, showValueView, state.pauseMillis)) {
                        if (!updateSpeedView(animationView, showValueView, state.lastTickMillis)) {
                            if (!updateSpeedView(animationView, showValueView, state.startMillis)) {
                                if (!updateSpeedView(animationView, showValueView, state.elapsedMillis)) {
                                    updateSpeedView(animationView, showValueView, 0L)
                                }
                            }
                        }
                    }
                }
            }
            views?.let { binding ->
                if (state.active) {
                    val testingPing = state.active && state.startMillis == null
                    setPhaseVisible(
                        testingPing,
                        binding.labelThree, binding.animationTwo,
                        state.startMillis, isPing = false
                    )
                    val testingDownload = state.active && state.startMillis != null && state.pauseMillis == null
                    setPhaseVisible(
                        testingDownload,
                        binding.labelFour, binding.animationThree,
                        state.pauseMillis, isPing = false
                    )
                    val testingUpload = state.active && state.startMillis != null && state.pauseMillis != null && state.offsetMillis == null
                    setPhaseVisible(
                        testingUpload,
                        binding.labelOne, binding.animationOne,
                        state.offsetMillis, isPing = true
                    )
                } else {
                    showResultText(binding.labelThree, binding.animationTwo, state.startMillis, isPing = false)
                    showResultText(binding.labelFour, binding.animationThree, state.pauseMillis, isPing = false)
                    showResultText(binding.labelOne, binding.animationOne, state.offsetMillis, isPing = true)
                }
            }
            views?.button?.also { button ->
                if (state.active) {
                    button.text = getStringResource(com.quaviro.cleaner.R.string.network_test_stop)
                    button.setTextColor(ContextCompat.getColor(button.context, com.quaviro.cleaner.R.color.colorPrimary)) // the hidden colour text can't be parsed
                    button.setBackgroundResource(com.quaviro.cleaner.R.drawable.bg_network_test_button_stop)
                } else {
                    button.text = getStringResource(com.quaviro.cleaner.R.string.network_test_start)
                    button.setTextColor(Color.WHITE)
                    button.setBackgroundResource(com.quaviro.cleaner.R.drawable.bg_network_test_button_start)
                }
            }
        }
    }

    fun cancelTasks() {
        speedTask?.cancel()
        speedTask = null
        pingTask?.cancel()
        pingTask = null
        sizeTask?.stop()
        sizeTask = null
    }

    // 更新速度视图指针
    fun updateSpeedView(imageView: ImageView, textView: TextView, speed: Long?): Boolean {
        if (speed != null) {
            // 上一次的动画不应该执行了
            animator?.cancelAnimator()
            // 设置文字
            textView.text = formatSpeed(speed.toFloat())
            // 之前值
            val currentRotation = imageView.rotation
            // 根据速度值，算出目标角度
            val range = when {
                speed <= 1 * 1024 * 1024L -> {
                    -120 + (speed.toFloat() / (1 * 1024 * 1024L)) * 160F
                }
                speed >= 10 * 1024 * 1024L -> {
                    120F
                }
                else -> {
                    (40F + ((speed.toFloat() - (1 * 1024 * 1024L)) / (9 * 1024 * 1024L)) * 80F)
                }
            }
            // 创建动画
            val animator = ValueAnimator.ofFloat(0f, 1f).setDuration(888).also {
                it.interpolator = LinearInterpolator()
                it.addUpdateListener { va ->
                    rotateNeedle(
                        currentRotation,
                        range.toFloat(),
                        imageView,
                        va
                    )
                }
            }
            // 执行动画
            animator.start()
            // 记录
            this.animator = animator
            return true
        }
        return false
    }

    companion object {
        fun formatSpeed(speed: Float?): String {
            return speed?.div(1024 * 1024L)?.let { mSpeed ->
                if (mSpeed < 0.005F) {
                    return StringDecoder.PreferenceKey("")
                }
                return truncateAfterLastMarker((mSpeed + 0.005F).toString()).toString()
            } ?: StringDecoder.PreferenceKey("")
        }

        fun restartTest(controller: NetworkTestController, views: ActionBinding?) {
            controller.state.reset()
            controller.cancelTasks()
            controller.refreshViews(views)
            controller.scope.launch {
                showToast(getStringResource(com.quaviro.cleaner.R.string.toast_network_error))
            }
        }

        fun rotateNeedle(
            currentRotation: Float,
            range: Float,
            imageView: ImageView,
            va: ValueAnimator
        ) {
            StringDecoder.PreferenceKey("")
            val animatedValue = va.animatedValue as Float
            imageView.rotation = currentRotation + (range - currentRotation) * animatedValue
        }

        fun applyAlpha(controller: NetworkTestController, views: ActionBinding?) {
            val alphaValue = if (controller.state.active) 1F else 0.8F
            views?.iconTwo?.alpha = alphaValue
        }

        /**
         * 开始测试
         */
        fun startMeasuring(
            controller: NetworkTestController,
            fragment: Fragment,
            views: ActionBinding?,
            showResult: Boolean,
            forceRestart: Boolean
        ) {
            if (fragment.isFragmentAttached()) {
                controller.cancelTasks()
                controller.state.active = true
                controller.refreshViews(views)

                // 第一项结果回调
                val callback: (Long?) -> Unit = ConnectionStarter(controller, views, fragment, showResult, forceRestart)
                // 测试过程中的速率回调
                val sampleCallback = SampleSpeedUpdater(controller, views)
                if (controller.state.startMillis != null) {
                    callback.invoke(controller.state.startMillis)
                } else {
                    controller.speedTask?.cancel()
                    controller.speedTask = app.net.speed.SpeedTest(
                        isWifiConnected(),
                        LongCallbackAdapter(sampleCallback),
                        RetryCallback(callback),
                        MinChunkSizeCallback(callback)
                    )
                }
            }
        }

        fun setPhaseVisible(
            condition: Boolean,
            textView: TextView,
            animView: LottieAnimationView,
            value: Long?,
            isPing: Boolean
        ) {
            animView.visibility = if (condition) View.VISIBLE else View.GONE
            textView.visibility = if (condition) View.GONE else View.VISIBLE
            if (condition) {
                if (!animView.isAnimating) {
                    playLottieAnimation(animView, StringDecoder.PreferenceKey(""), StringDecoder.PreferenceKey(""))
                }
            } else {
                animView.cancelAnimation()
                textView.text = if (!isPing) {
                    formatSpeed(value?.toFloat())
                } else value?.toString() ?: StringDecoder.PreferenceKey("")
            }
        }

        fun showResultText(textView: TextView, animView: LottieAnimationView, value: Long?, isPing: Boolean) {
            textView.visibility = View.VISIBLE
            animView.visibility = View.GONE
            animView.cancelAnimation()
            textView.text = if (isPing) {
                value?.toString() ?: StringDecoder.PreferenceKey("")
            } else {
                formatSpeed(value?.toFloat())
            }
        }
    }
}
