package com.quaviro.cleaner.modules.wifi

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.animation.LinearInterpolator
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.quaviro.cleaner.R
import com.quaviro.cleaner.modules.unifiedComplete.UnifiedCompleteActivity

import app.remoteconfig.RemoteConfigValues as RemoteConfig

import app.StringDecoder
import app.ui.binding.DashboardBinding2
import app.wifi.ui.WifiNotConnectedDialog
import app.cleaner.base.feature.wifi.probe.StartProbe
import app.connectivity.probe.StateListener
import app.network.wifi.WifiNetworkUtils
import app.legal.ConfirmDialogFragment
import app.cache.async.cancelAnimator
import app.list.BoostMode
import app.date.style.MapMode
import app.date.style.TimeOnly
import app.cache.async.BroadcastDispatcher
import app.cleaner.common.ext.CrashReporter
import app.cache.async.isActivityAlive
import app.cache.async.getStatusBarHeight
import app.cache.async.setThrottledClickListener
import app.cache.async.getStringResource
import ads.loader.InterstitialAdManager
import ads.loader.RewardedAdManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WifiActivity : AppCompatActivity() {
    private val wifiListener by lazy { WifiNotConnectedDialog(this) }
    lateinit var binding: DashboardBinding2
    private var scanStarted = false
    // Item currently being checked; spun by scanAnimator
    var rotatingIcon: ImageView? = null
    var foundCount: Int = 0
    private var fromNotification: Boolean = false
    private var fromWidget: Boolean = false

    companion object {
        /**
         * Starts WifiActivity.
         * @param context Activity to start from.
         * @param fromNotification Indicates if launched from notification.
         * @param fromWidget Indicates if launched from widget.
         */
        fun start(
            context: Activity,
            fromNotification: Boolean = false,
            fromWidget: Boolean = false
        ) {
            val intent = Intent(context, WifiActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), fromNotification)
            intent.putExtra(StringDecoder.decode(""), fromWidget)
            context.startActivity(intent)
        }
    }

    private val rotationAnimator: ValueAnimator by lazy {
        ValueAnimator.ofFloat(0f, 360f).apply {
            duration = 1000L
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            interpolator = LinearInterpolator()
            addUpdateListener { animator ->
                binding.shieldImage.rotation = animator.animatedValue as Float
            }
        }
    }

    fun showExitDialog() {
        ConfirmDialogFragment().apply {
            message = StringDecoder.decode("")
            onConfirm = {
                finish()
            }
            
            show(supportFragmentManager, StringDecoder.decode(""))
        }
    }

    private val scanAnimator: ValueAnimator = ValueAnimator.ofFloat(0f, 360f).apply {
        duration = 1000L
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.RESTART
        interpolator = LinearInterpolator()
        addUpdateListener { animator ->
            rotatingIcon?.rotation = animator.animatedValue as Float
        }
    }

    private val scanCallback = object : StateListener {

        override fun onStart() {
            CrashReporter.checkRoot()

            this@WifiActivity.lifecycleScope.launch(Dispatchers.Main) {
                scanAnimator.start()
            }

            animateStatusIcons(null, binding.topImage, isNeedRisk = true)
        }

        override fun onCountChanged(count: Int) {
            CrashReporter.checkRoot()

            animateStatusIcons(binding.badgeImage, null, isNeedRisk = count == 0)
        }

        override fun onLevelChanged(level: Int) {
            CrashReporter.checkRoot()

            animateStatusIcons(binding.bottomImage, binding.badgeImage, isNeedRisk = level == 0)
        }

        override fun onRateChanged(rate: Int) {
            CrashReporter.checkRoot()

            animateStatusIcons(binding.rightIcon, binding.bottomImage, isNeedRisk = rate == 0)
        }

        override fun onFlagChanged(flag: Boolean) {
            CrashReporter.checkRoot()

            animateStatusIcons(binding.topImage, binding.leftIcon, isNeedRisk = !flag)
        }

        override fun onEnabledChanged(enable: Boolean) {
            CrashReporter.checkRoot()

            animateStatusIcons(binding.leftIcon, binding.rightIcon, isNeedRisk = !enable)
        }

        override fun onStop() {
            CrashReporter.checkRoot()

            this@WifiActivity.lifecycleScope.launch(Dispatchers.Main) {
                scanAnimator.cancelAnimator()
                UnifiedCompleteActivity.start(this@WifiActivity, BoostMode.WIFI,
                    getStringResource(R.string.wifi_detection), foundCount, fromNotification=fromNotification, fromWidget=fromWidget)
                finish()
            }
        }
    }

    private fun animateStatusIcons(current: ImageView?, next: ImageView?, isNeedRisk: Boolean) {
        if (isActivityAlive(this)) {
            RemoteConfig.ConfigReader.scopeOf(lifecycle).launch(Dispatchers.Main) {
                // Settles the finished item and hands the spinning indicator to the next one
                current?.let {
                    it.rotation = 0f
                    it.isSelected = !isNeedRisk
                    if (isNeedRisk) foundCount++
                }
                rotatingIcon = next
            }
        }
    }

    private fun startScan() {
        if (!isActivityAlive(this)) return

        if (!scanStarted && WifiNetworkUtils.isConnectedToNamedWifi()) {
            scanStarted = true
            RemoteConfig.ConfigReader.register(wifiListener)
            StartProbe.startWifiProbeAnimation(scanCallback)
        }
    }

    override fun onBackPressed() {
        showExitDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DashboardBinding2.inflate(layoutInflater)
        setContentView( binding.root)

        // Notification Bar
        fromNotification = intent.getBooleanExtra(StringDecoder.decode(""), false)

        // Widget
        fromWidget = intent.getBooleanExtra(StringDecoder.decode(""), false)

        InterstitialAdManager.getInstance().tryShow2( MapMode.INSTANCE.label )
        RewardedAdManager.getInstance().tryShow3( TimeOnly.INSTANCE.label )

        RemoteConfig.ConfigReader.logEvent(StringDecoder.decode(""))

        binding.titleText.run {
            setPadding(paddingLeft,
                paddingTop + getStatusBarHeight(),
                paddingRight,
                paddingBottom
            )
        }

        rotationAnimator.start()
        startScan()

        binding.titleText.setThrottledClickListener { showExitDialog() }

        BroadcastDispatcher.appCategory.add(startScanTask)
    }

    private val startScanTask = Runnable { startScan() }

    override fun onDestroy() {
        super.onDestroy()

        rotationAnimator.cancelAnimator()
        scanAnimator.cancelAnimator()

        BroadcastDispatcher.appCategory.remove(startScanTask)
    }

    override fun onPause() {
        super.onPause()
        rotationAnimator.pause()
    }

    override fun onResume() {
        super.onResume()
        rotationAnimator.resume()
        if (!WifiNetworkUtils.isConnectedToNamedWifi()) {
            RemoteConfig.ConfigReader.unregister(wifiListener)
        }

        binding.subtitleText.text = if (WifiNetworkUtils.isConnectedToNamedWifi()) {
            getStringResource(R.string.wifi_activity_subtitle_detecting)
        } else {
            getStringResource(R.string.wifi_activity_subtitle_not_connected)
        }
    }
}
