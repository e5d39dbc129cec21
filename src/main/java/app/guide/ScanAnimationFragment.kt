package app.guide

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.fragment.app.Fragment
import ads.loader.InterstitialAdManager
import app.ads.AdManager
import app.cache.async.periodicLoop
import app.cache.async.traceStep
import app.StringDecoder
import app.remoteconfig.RemoteConfigValues as RemoteConfig
import app.date.style.MediumDate
import app.metrics.getReferencedViews
import app.remoteconfig.RemoteConfigValues
import app.ui.binding.NewUserGuideScanBinding
import com.quaviro.cleaner.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

class ScanAnimationFragment(
) : Fragment() {

    var onFinished: ((isFullVersion: Boolean) -> Unit)? = null

    private var scanBinding: NewUserGuideScanBinding? = null
    private var rotateAnim: ValueAnimator? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = NewUserGuideScanBinding.inflate(inflater, container, false)
        scanBinding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        scanBinding?.scanGroup?.animation?.cancel()
        rotateAnim?.cancel()
        rotateAnim = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = scanBinding ?: return

        val needCountdown = CountdownAdDialog.adMode == 1L || CountdownAdDialog.adMode == 2L
        var adLoaded = !needCountdown
        var isFullVersion = false
        val activity = getActivity() ?: return

        if (needCountdown) {
            val dialog = CountdownAdDialog(activity)
            dialog.onContinue = Runnable {
                traceStep()
                AdManager.loadAd(MediumDate.INSTANCE, true)
                adLoaded = true
                isFullVersion = false
            }
            dialog.onSkip = Runnable {
                traceStep()
                adLoaded = true
                isFullVersion = true
            }
            RemoteConfig.showSafely(dialog)
        }

        rotateAnim = ObjectAnimator.ofFloat(binding.ringImage, StringDecoder.decode(""), 0f, 360f).apply {
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            duration = 600
            start()
        }

        if (needCountdown) {
            // Polls until the dialog choice is made; returns true while still waiting.
            periodicLoop(Dispatchers.Main.immediate, 500L) {
                if (adLoaded && !isFullVersion) {
                    startScanSequence(isFullVersion, binding)
                } else if (adLoaded && isFullVersion) {
                    traceStep()
                    onFinished?.invoke(isFullVersion)
                }

                !adLoaded
            }
        } else {
            startScanSequence(isFullVersion, binding)
        }
    }

    private fun startScanSequence(isFullVersion: Boolean, binding: NewUserGuideScanBinding) {
        traceStep()
        var showCpu = false
        RemoteConfig.lifecycleScope(lifecycle).launch {
            val startTime = System.currentTimeMillis()
            val twoSeconds = TimeUnit.SECONDS.toMillis(2)
            val fiveSeconds = TimeUnit.SECONDS.toMillis(5)

            // Runs at least two seconds, at most five, and ends early once the ad is ready.
            while (true) {
                val elapsed = System.currentTimeMillis() - startTime
                if (elapsed >= twoSeconds) {
                    if (elapsed >= fiveSeconds) {
                        break
                    }
                    if (InterstitialAdManager.getInstance().isReady(MediumDate.INSTANCE.label)) {
                        break
                    }
                }

                delay(1000)
                binding.logoImage.setImageResource(
                    if (showCpu) {
                        if (RemoteConfigValues.showCpuScan) R.drawable.new_user_guide_scan_cpu
                        else R.drawable.new_user_guide_scan_ram
                    } else {
                        R.drawable.new_user_guide_scan_file
                    }
                )
                showCpu = !showCpu
            }

            binding.scanGroup.setReferencedIds(
                intArrayOf(R.id.iv_scan_panel, R.id.iv_scan_ring, R.id.iv_scan_logo, R.id.tv_scan_desc)
            )

            binding.scanGroup.getReferencedViews().forEach { view ->
                view.animate()
                    .alpha(0f)
                    .setDuration(300)
                    .start()
            }

            delay(300)
            rotateAnim?.cancel()
            onFinished?.invoke(isFullVersion)
        }
    }
}
