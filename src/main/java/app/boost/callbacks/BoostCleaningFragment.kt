package app.boost.callbacks

import android.animation.ValueAnimator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import app.ads.view.NativeAdView2
import app.cache.async.AppContext
import app.cache.async.IconInfo
import app.cache.async.cancelAnimator
import app.cache.async.getStringResource
import app.cache.async.isFragmentAttached
import app.cache.async.killBackgroundApps
import app.cache.async.spToPx
import app.date.style.FlowMode
import app.StringDecoder
import app.ui.binding.BoostScreenBinding
import app.ads.banner.loadFragmentBanner
import ads.loader.InterstitialAdManager
import com.quaviro.cleaner.R
import com.quaviro.cleaner.modules.boost.BoostCleaningSwirl
import com.quaviro.cleaner.widget.SimpleTitle
import kotlinx.coroutines.delay
import app.remoteconfig.RemoteConfigValues as RemoteConfig

class BoostCleaningFragment : Fragment() {

    var binding: BoostScreenBinding? = null

    // Checks every 32 ms whether boosting may finish
    val uiHandler = object : Handler(Looper.getMainLooper()) {
        override fun dispatchMessage(msg: Message) {
            StringDecoder.decode("")
            super.dispatchMessage(msg)
            val flowName = FlowMode.INSTANCE.label
            StringDecoder.decode("")
            if (InterstitialAdManager.getInstance().isShowable(flowName)) {
                finishBoosting(this@BoostCleaningFragment)
            } else {
                sendMessageDelayed(Message.obtain(), 32L)
            }
        }
    }

    var animatorSet: NativeAdView2? = null
    var tvIconRotation: ValueAnimator? = null
    var onBoostFinished: (() -> Unit)? = null
    var batteryMode: Boolean = false
    var pendingItems: List<IconInfo>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        StringDecoder.decode("")
        val inflate = inflater.inflate(R.layout.fragment_boost_cleaning, null, false)
        // id of the view being looked up, reported if it is missing
        var missingId = R.id.adContainer
        val adContainer = inflate.findViewById<FrameLayout>(R.id.adContainer)
        if (adContainer != null) {
            missingId = R.id.closing_apps
            val closingApps = inflate.findViewById<TextView>(R.id.closing_apps)
            if (closingApps != null) {
                missingId = R.id.guide_left
                val leftGuide = inflate.findViewById<Guideline>(R.id.guide_left)
                if (leftGuide != null) {
                    missingId = R.id.guide_right
                    val rightGuide = inflate.findViewById<Guideline>(R.id.guide_right)
                    if (rightGuide != null) {
                        missingId = R.id.iv_bg_swirl
                        val bgSwirl = inflate.findViewById<ImageView>(R.id.iv_bg_swirl)
                        if (bgSwirl != null) {
                            missingId = R.id.simpleTitle
                            val simpleTitle = inflate.findViewById<SimpleTitle>(R.id.simpleTitle)
                            if (simpleTitle != null) {
                                missingId = R.id.tvTitle
                                val tvTitle = inflate.findViewById<TextView>(R.id.tvTitle)
                                if (tvTitle != null) {
                                    missingId = R.id.view_swirl
                                    val swirl = inflate.findViewById<BoostCleaningSwirl>(R.id.view_swirl)
                                    if (swirl != null) {
                                        this.binding = BoostScreenBinding(inflate as ConstraintLayout, adContainer, closingApps, leftGuide, rightGuide, bgSwirl, simpleTitle, tvTitle, swirl)
                                        val root = this.binding!!.root
                                        StringDecoder.decode("")
                                        return root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = inflate.getResources().getResourceName(missingId)
        throw NullPointerException(StringDecoder.decode("") + resourceName)
    }

    override fun onDestroyView() {
        stopAnimations()
        uiHandler.removeCallbacksAndMessages(null)
        animatorSet?.release()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        StringDecoder.decode("")
        super.onViewCreated(view, savedInstanceState)
        RemoteConfig.read(StringDecoder.decode(""))
        val items = pendingItems
        if (items == null || items.isEmpty()) {
            onBoostFinished?.invoke()
            return
        }
        if (batteryMode) {
            binding?.label2?.visibility = View.VISIBLE
            binding?.label2?.text = getStringResource(R.string.text_battery_optimized)
            binding?.titleBar?.visibility = View.VISIBLE
            binding?.titleBar?.setTitleWithAction(getStringResource(R.string.fun_name_battery)) { it: View -> onTitleClick(it) }
        }
        killBackgroundApps()
        tvIconRotation?.let {  cancelAnimator(it)  }
        val rotation = ValueAnimator.ofFloat(0.0f, 360.0f).setDuration(566L)
        rotation.interpolator = LinearInterpolator()
        rotation.repeatCount = -1
        rotation.addUpdateListener { updateRotation(this, it) }
        rotation.start()
        tvIconRotation = rotation
        binding?.swirl?.let { swirl ->
            var totalCount = items.size
            // more than 20 apps are shown as a random count from 20 to 29
            if (totalCount > 20) {
                totalCount = 20 + (Math.random() * 10).toInt()
            }
            val completion = { finishBoosting(this) }
            val onUpdate = { closed: Int, total: Int ->
                if (total > 0) {
                    try {
                        val text = getString(R.string.boosting_bottom_closing)
                        StringDecoder.decode("")
                        val closingApps = String.format(StringDecoder.decode(""), closed, total)
                        StringDecoder.decode("")
                        SpannableString("$text$closingApps").apply {
                            setSpan(AbsoluteSizeSpan(spToPx(28)), text.length, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                            binding?.label1?.text = this
                        }
                    } catch (e: Exception) {
                        AppContext.flush()
                    }
                }
            } as (Int, Int) -> Unit
            swirl.showIcons(items, totalCount, completion, onUpdate)
        }
        uiHandler.sendMessageDelayed(Message.obtain(), 2000L)
        animatorSet = loadFragmentBanner(this)
    }

    fun stopAnimations() {
        this.binding?.swirl?.reset()
        tvIconRotation?.let { cancelAnimator(it) }
    }

    companion object {
        fun updateRotation(fragment: BoostCleaningFragment, animator: ValueAnimator) {
            StringDecoder.decode("")
            val imageView = fragment.binding?.icon
            if (imageView != null) {
                imageView.rotation = animator.animatedValue as Float
            }
        }

        fun stopAnimations(fragment: BoostCleaningFragment) {
            fragment.stopAnimations()
        }

        fun finishBoosting(fragment: BoostCleaningFragment) {
            fragment.stopAnimations()
            fragment.uiHandler.removeCallbacksAndMessages(null)
            AppContext.flush()
            if (isFragmentAttached(fragment)) {
                AppContext.launch {
                    fragment.view?.animate()?.alpha(0.0f)?.setDuration(100L)?.start()
                    delay(100L)
                    if (isFragmentAttached(fragment)) {
                        stopAnimations(fragment)
                        fragment.onBoostFinished?.invoke()
                    }
                }
            }
        }

        fun onTitleClick(view: View) {
        }

    }
}
