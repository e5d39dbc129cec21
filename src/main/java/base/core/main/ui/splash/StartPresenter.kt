package base.core.main.ui.splash

import android.animation.ValueAnimator
import android.view.View
import app.StringDecoder
import app.ads.AdManager
import app.cache.async.isActivityAlive
import app.callback.GuideChoiceAction
import app.callback.ToggleListener
import app.remoteconfig.RemoteConfigValues as RemoteConfig
import app.date.style.TreeMode
import base.core.main.databinding.ActivityStartBinding
import base.core.util.common.AppSettings
import base.core.util.common.runDelayed
import com.quaviro.cleaner.modules.splash.StartActivity

/**
 * The start screen's flow: the consent step until the user accepts the privacy terms, then the splash
 * interstitial, then the guide for a new user or the next screen for everyone else.
 */
class StartPresenter(val activity: StartActivity, val binding: ActivityStartBinding) {

    val splashDuration: Lazy<Long> = lazy { RemoteConfig.ConfigReader.getLong(StringDecoder.decode("")) }

    fun doAnimation(animator: ValueAnimator, update: ValueAnimator) {
        if (!activity.isActivityAlive() || binding.layoutNewUser.visibility != View.VISIBLE) {
            animator.cancel()
        } else {
            val scale = update.animatedValue as Float
            binding.button.scaleX = scale
            binding.button.scaleY = scale
        }
    }

    /** [consented]: the user has just accepted the terms on this screen. */
    fun start(consented: Boolean) {
        if (!consented && !AppSettings.isPrivacyAccepted()) {
            showConsent()
            return
        }
        if (consented) AppSettings.setPrivacyAccepted()
        LaunchHelper.splashDone = true
        binding.layoutNewUser.visibility = View.GONE
        AdManager.show(TreeMode.INSTANCE, ToggleListener(GuideChoiceAction(consented, this)), false)
    }

    private fun showConsent() {
        binding.loadingLayout.visibility = View.GONE
        binding.layoutNewUser.visibility = View.VISIBLE
        binding.tvPolicy.runDelayed(action = SplashPolicyStep(this))
        binding.tvTerms.runDelayed(action = SplashTitleStep(this))
        binding.button.runDelayed(action = SplashButtonStep(this))
    }
}
