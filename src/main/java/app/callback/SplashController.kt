package app.callback

import android.animation.ValueAnimator
import android.os.Build
import android.os.SystemClock
import android.view.View
import app.StringDecoder
import app.ads.AdManager
import app.cache.async.AppContext
import app.cache.async.PeriodicTask
import app.cache.async.PreferenceManager
import app.cache.async.cancelAnimator
import app.cache.async.isActivityAlive
import app.cache.async.isActivityInVisibleState
import app.cache.async.runOnVisibleState
import app.remoteconfig.RemoteConfigValues as RemoteConfig
import app.date.style.FullDate
import app.date.style.TreeMode
import app.monitor.process.SceneType
import app.monitor.process.ToolbarActions
import app.remoteconfig.AttributionTracker
import app.ui.binding.LoadingButtonBinding
import ads.loader.InterstitialAdManager
import com.quaviro.cleaner.modules.splash.StartActivity
import kotlinx.coroutines.delay

class SplashController(
    val activity: StartActivity,
    val binding: LoadingButtonBinding,
) {
    init {
        StringDecoder.decode("")
        StringDecoder.decode("")
    }

    val delayValue: Long by lazy { RemoteConfig.ConfigReader.getLong(StringDecoder.decode("")) }

    companion object {
        fun animateScale(controller: SplashController, animator: ValueAnimator, update: ValueAnimator) {
            StringDecoder.decode("")
            if (!controller.activity.isActivityAlive() || controller.binding.buttonLayout.getVisibility() != View.VISIBLE) {
                cancelAnimator(animator)
            } else {
                val floatValue = update.animatedValue as Float
                controller.binding.confirmButton.setScaleX(floatValue)
                controller.binding.confirmButton.setScaleY(floatValue)
            }
        }

        fun showAd(placement: FullDate, controller: SplashController) {
            AdManager.show(placement, MainPageNavigator(controller), true)
        }

        fun showAdThenContinue(controller: SplashController, mode: TreeMode, onFinish: (Boolean, Boolean) -> Unit) {
            val block: () -> Unit = {
                AdManager.show(mode, ToggleListener(onFinish), false)
            }
            if (controller.activity.isActivityInVisibleState()) {
                block()
            } else if (Build.VERSION.SDK_INT <= 28) {
                block()
            } else {
                controller.activity.runOnVisibleState(block)
            }
        }

        private fun showWhenLoaded(
            controller: SplashController,
            mode: TreeMode,
            onFinish: (Boolean, Boolean) -> Unit,
            timeoutMs: Long,
        ) {
            controller.binding.loadingContainer.setVisibility(View.VISIBLE)
            controller.binding.loadingView.startLoading(timeoutMs)
            val start = SystemClock.uptimeMillis()
            PeriodicTask(delayMs = 333L) {
                val id = mode.id
                StringDecoder.decode("")
                if (InterstitialAdManager.getInstance().isLoaded(id)) {
                    controller.binding.loadingView.completeLoading(duration = 300L)
                    AppContext.launch {
                        delay(300L)
                        showAdThenContinue(
                            controller,
                            mode,
                            onFinish
                        )
                    }
                    return@PeriodicTask false
                }
                return@PeriodicTask if (SystemClock.uptimeMillis() - start > timeoutMs) {
                    showAdThenContinue(
                        controller,
                        mode,
                        onFinish
                    )
                    false
                } else {
                    true
                }
            }
        }
    }

    fun updateState(confirmed: Boolean, scene: SceneType?) {
        if (confirmed) {
            RemoteConfig.ConfigReader.logEvent(StringDecoder.decode(""))
            PreferenceManager.putBoolean(StringDecoder.decode(""), true)
            AttributionTracker.initialize()
            binding.confirmButton.setOnClickListener(null)
            binding.messageText.setOnClickListener(null)
            binding.titleText.setOnClickListener(null)
        } else {
            RemoteConfig.ConfigReader.logEvent(StringDecoder.decode("")) { putString(StringDecoder.decode(""), AppLauncher.prefKey) }
            if (scene != null) {
                ToolbarActions.runItemAction(scene)
            }
        }
        binding.buttonLayout.setVisibility(View.GONE)
        val mode = TreeMode.SPLASH
        val guide = GuideChoiceAction(confirmed, this)
        val key = mode.id
        StringDecoder.decode("")
        if (InterstitialAdManager.getInstance().isLoaded(key)) {
            if (confirmed) {
                showAdThenContinue(this, mode, guide)
            } else {
                showWhenLoaded(this, mode, guide, 2000L)
            }
        } else {
            showWhenLoaded(this, mode, guide, delayValue)
        }
    }
}
