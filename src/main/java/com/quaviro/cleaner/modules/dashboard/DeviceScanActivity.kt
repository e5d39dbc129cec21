package com.quaviro.cleaner.modules.dashboard

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.appcompat.app.AppCompatActivity
import app.ads.banner.loadActivityBanner
import app.ads.banner.preloadAd
import app.ads.view.NativeAdView2
import app.StringDecoder
import app.dashboard.device.ScanAnimationJob
import app.remoteconfig.RemoteConfigValues as RemoteConfig
import app.ui.binding.NewUserGuideScanBinding
import kotlinx.coroutines.launch

class DeviceScanActivity : AppCompatActivity() {
    var autoStart = false
    var showBanner = false
    lateinit var binding: NewUserGuideScanBinding
    var rotateAnimator: ValueAnimator? = null
    var scanJob: NativeAdView2? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        preloadAd()
        binding = NewUserGuideScanBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)
        autoStart = intent.getBooleanExtra(StringDecoder.decode(""), false)
        showBanner = intent.getBooleanExtra(StringDecoder.decode(""), false)
        val animator =
            ObjectAnimator.ofFloat(binding.ringImage, StringDecoder.decode(""), 0f, 360f).apply {
                interpolator = LinearInterpolator()
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.RESTART
                duration = 600L
                start()
            }
        rotateAnimator = animator
        RemoteConfig.tracker.scopeOf(lifecycle).launch { ScanAnimationJob(this@DeviceScanActivity).run() }
        binding.adContainer.visibility = View.VISIBLE
        scanJob = loadActivityBanner(this)
    }

    override fun onBackPressed() {
        // Back navigation is ignored on this screen
    }

    override fun onDestroy() {
        super.onDestroy()
        scanJob?.release()
        binding.scanGroup.animation?.cancel()
        rotateAnimator?.cancel()
        rotateAnimator = null
    }

    companion object {
        fun start(
            activity: Activity,
            autoStart: Boolean = false,
            showBanner: Boolean = false,
        ) {
            val intent = Intent(activity, DeviceScanActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), autoStart)
            intent.putExtra(StringDecoder.decode(""), showBanner)
            activity.startActivity(intent)
        }
    }
}
