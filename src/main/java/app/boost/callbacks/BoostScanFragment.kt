package app.boost.callbacks

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.cache.async.AppContext
import app.cache.async.IconInfo
import app.cache.async.TimestampStore
import app.cache.async.getStringResource
import app.cache.async.isFragmentAttached
import app.cache.async.killBackgroundApps
import app.cache.async.playLottieAnimation
import app.date.style.FlowMode
import app.StringDecoder
import com.airbnb.lottie.LottieAnimationView
import com.quaviro.cleaner.R
import kotlinx.coroutines.Job
import ads.loader.InterstitialAdManager

/**
 * 加速 页面
 */
class BoostScanFragment : Fragment() {

    private val mode by lazy { arguments?.getString(StringDecoder.decode(""), "") }

    private val uiHandler = object : Handler(Looper.getMainLooper()) {
        override fun dispatchMessage(msg: Message) {
            StringDecoder.decode("")
            super.dispatchMessage(msg)
            val currentMode = FlowMode.INSTANCE.label
            if (InterstitialAdManager.getInstance().isShowable(currentMode)) {
                finishScan(this@BoostScanFragment)

            } else {
                sendMessageDelayed(Message.obtain(), 32L)
            }
        }
    }

    private var animation: LottieAnimationView? = null

    var scanningText: TextView? = null

    /** 结果回调 */
    var resultCallback: ((List<IconInfo>) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        StringDecoder.decode("")
        val layoutId = R.layout.fragment_boost_pre
        return inflater.inflate(layoutId, container, false)
    }

    private var scanJob: Job? = null

    override fun onDestroyView() {
        animation?.removeAllAnimatorListeners()
        animation?.cancelAnimation()
        scanJob?.cancel()
        uiHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        StringDecoder.decode("")
        super.onViewCreated(view, savedInstanceState)

        scanJob?.cancel()
        scanJob = AppContext.launch {
            if (!isFragmentAttached()) return@launch

            // 创建加速动画
            animation = view.findViewById(R.id.iv_lottie)

            scanningText = view.findViewById<TextView>(R.id.tv_scanning).apply {
                animate()
                    .alpha(1f)
                    .setDuration(400)
                    .start()
            }

            // 设置加速操作
            when (mode) {
                StringDecoder.decode("") -> {
                    playLottieAnimation(
                        animation,
                        StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        0
                    )
                    scanningText?.text = getStringResource(R.string.text_boost_optimized)

                    // 开启后台加速任务
                    killBackgroundApps()
                }

                StringDecoder.decode("") -> playLottieAnimation(
                    animation,
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    0
                )

                StringDecoder.decode("") -> playLottieAnimation(
                    animation,
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    0
                )
            }

            // Lottie 动画回调接口，监听动画播放状态
            animation!!.addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    finishScan(this@BoostScanFragment)
                }
            })

            // 1.5 秒后开始轮询插屏广告是否可展示
            uiHandler.sendMessageDelayed(Message.obtain(), 1500L)

            // 加速使用次数+1
            val countKey = StringDecoder.decode("")
            val times = TimestampStore.loadTimestamp(countKey)
            TimestampStore.saveTimestamp(countKey, (times ?: 0L) + 1)
        }
    }

    companion object {

        fun finishScan(fragment: BoostScanFragment) {
            // 关闭动画
            fragment.animation?.pauseAnimation() // Lottie 6 reports a cancel as an end too, which would call this again

            // 移除当前所在 fragment 的 UiHandler 中的任务
            fragment.uiHandler.removeCallbacksAndMessages(null)

            // 刷新结果
            AppContext.launch { AppListLoadCoroutine(fragment).load(this) }
        }
    }
}
