package app.dornetec.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.quaviro.cleaner.R
import com.quaviro.cleaner.modules.forceStop.ForceStopActivity
import app.remoteconfig.RemoteConfigValues as RemoteConfig
import app.StringDecoder
import app.ads.banner.loadFragmentBanner
import app.ads.view.NativeAdView2
import app.cache.async.AppContext
import app.cache.async.PreferenceManager
import app.cache.async.getStringResource
import app.cache.async.isFragmentAttached
import app.cache.async.killBackgroundApps
import app.cache.async.playLottieAnimation
import app.cache.async.runWhenActivityReady
import app.date.style.StackMode
import app.legal.ConfirmDialogFragment
import app.list.BoostMode
import app.ui.binding.TitledAnimationBinding
import ads.loader.InterstitialAdManager
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class DorneTecFragment : Fragment() {
    private var binding: TitledAnimationBinding? = null

    private val maxFrame = 96
    private var boostJob: Job? = null

    @Volatile
    private var isBoostStarted = false

    var fromNotification = false
    var showInterstitial = false
    var forceStop = false

    private var scanJob: NativeAdView2? = null

    @Synchronized
    private fun startBoostOnce() {
        if (isBoostStarted) {
            return
        }
        isBoostStarted = true

        AppContext.launch {
            scanJob = loadFragmentBanner(this@DorneTecFragment)
        }
    }

    private fun showExitDialog() {
        val dialog = ConfirmDialogFragment()
        dialog.message = StringDecoder.decode("")
        dialog.onConfirm = {
            activity?.onBackPressed()
        }
        dialog.show(childFragmentManager, StringDecoder.decode(""))
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val inflate = inflater.inflate(R.layout.fragment_battery_boost, null, false)
        binding = TitledAnimationBinding.bind(inflate)

        return binding!!.root
    }

    override fun onDestroyView() {
        boostJob?.cancel()
        binding?.animation?.pauseAnimation()
        super.onDestroyView()

        scanJob?.release()
    }

    private fun onCloseClicked(
        @Suppress("UNUSED_PARAMETER") v: View
    ) {
        showExitDialog()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (activity == null) return

        binding
            ?.titleBar
            ?.setTitleWithAction(
                getStringResource(R.string.fun_name_battery),
                { onCloseClicked(it) }
            )

        if (forceStop) {
            binding?.animation?.playLottieAnimation(StringDecoder.decode(""), StringDecoder.decode(""), 0)
        } else {
            binding?.animation?.playLottieAnimation(StringDecoder.decode(""), StringDecoder.decode(""), 0)

        }
        binding?.label?.animate()?.alpha(1f)?.setDuration(400)?.start()

        val startTime = Ref.LongRef()

        binding?.animation
            ?.addAnimatorUpdateListener {
                if (binding?.animation == null) return@addAnimatorUpdateListener
                val frame = binding?.animation?.frame!!
                if (frame < maxFrame) {
                    if (startTime.element == 0L) {
                        startTime.element = System.currentTimeMillis()
                    }

                    val timeConsumed = System.currentTimeMillis() - startTime.element
                    if (timeConsumed >= 1500) {
                        val showable = InterstitialAdManager.getInstance().isShowable(StackMode.INSTANCE.label)

                        if (showable) {
                            binding?.animation?.pauseAnimation()
                            binding?.animation?.setMinFrame(maxFrame)
                            binding?.animation?.resumeAnimation()
                        }
                    }
                } else {
                    startBoostOnce()
                }
            }
        binding?.animation
            ?.addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator?) {
                    super.onAnimationStart(animation)
                    RemoteConfig.ConfigReader.logEvent(StringDecoder.decode(""))
                }

                override fun onAnimationEnd(animation: Animator?) {
                    super.onAnimationEnd(animation)
                    onBoostFinished()
                }
            })

        boostJob?.cancel()
        boostJob = AppContext.launch {
            delay(2_000)

            killBackgroundApps()
            delay(2_000)

        }

        this.view?.apply {
            isFocusableInTouchMode = true
            requestFocus()
            setOnKeyListener { _, keyCode, event ->
                if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    showExitDialog()
                    return@setOnKeyListener true
                }

                return@setOnKeyListener false
            }
        }
    }

    private fun onBoostFinished() {
        activity?.runWhenActivityReady {
            if (isFragmentAttached()) {
                PreferenceManager.instance.putLong(
                    StringDecoder.decode(""),
                    System.currentTimeMillis()
                )

                if (forceStop) {
                    ForceStopActivity.Launcher.launch(
                        activity as AppCompatActivity,
                        BoostMode.BATTERY,
                        getStringResource(R.string.fun_name_battery),
                        false,
                        fromNotification,
                        showInterstitial,
                        forceStop
                    )
                } else {
                    RemoteConfig.ConfigReader.start(
                        activity = activity as AppCompatActivity,
                        alsoFromNotification = fromNotification,
                        alsoShowInterstitial = showInterstitial
                    )
                }


                activity?.finish()
            }
        }
    }
}
