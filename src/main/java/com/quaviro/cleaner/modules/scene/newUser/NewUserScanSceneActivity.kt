package com.quaviro.cleaner.modules.scene.newUser

import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat

import com.quaviro.cleaner.R

import app.remoteconfig.RemoteConfigValues as RemoteConfig

import app.home.actions.IntentExtras
import app.home.actions.buildIntent
import app.core.common.feature.scene.icons.ScanIconStore
import app.cache.async.getScreenWidth
import app.cache.async.AppContext
import app.cache.async.cancelAnimator
import app.cache.async.getStringResource
import app.cache.async.isActivityAlive
import app.cache.async.setThrottledClickListener

import app.StringDecoder

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class NewUserScanSceneActivity : AppCompatActivity() {
    private var started = false
    private var resumed = false
    private var scanStarted = false
    private var scanJob: Job? = null
    private var pulseAnimator: ValueAnimator? = null
    private var layoutInflated = false

    override fun onDestroy() {
        super.onDestroy()
        scanJob?.cancel()
        findViewById<NewUserIconsView>(R.id.iconsView)?.cancelAnimations()
        findViewById<NewUserProgressView>(R.id.progressView)?.cancelAnimations()
        pulseAnimator.cancelAnimator()
        ScanIconStore.icons.clear()
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        if (scanStarted) return

        if (!layoutInflated) {
            setContentView(R.layout.activity_new_user_scan_scene)
            layoutInflated = true
        }
        ViewCompat.requestApplyInsets(findViewById(R.id.content))
        window.decorView.alpha = 0f

        // The robot image spans the screen width at a 1080x660 aspect ratio
        val screenW = getScreenWidth()
        val imgH = screenW.toFloat() / 1080f * 660f
        val robot = findViewById<View>(R.id.robotImageView)
        robot.layoutParams = robot.layoutParams.also {
            it.width = screenW
            it.height = imgH.toInt()
        }

        val iconsView = findViewById<NewUserIconsView>(R.id.iconsView)
        iconsView.setIcons(ScanIconStore.icons)
        (iconsView.layoutParams as FrameLayout.LayoutParams).let {
            it.topMargin = (imgH / 660f * 410f).toInt() - (10 * resources.displayMetrics.density + 0.5).toInt()
            iconsView.layoutParams = it
        }

        findViewById<View>(R.id.closeImageView).also { v ->
            v.setOnClickListener(::onCloseClick)
            v.layoutParams = (v.layoutParams as FrameLayout.LayoutParams).apply {
                topMargin = (imgH / 660f * 410f).toInt() -
                    (15 * resources.displayMetrics.density + 0.5).toInt()
            }
        }

        findViewById<View>(R.id.bottomContainer).let { v ->
            val lp = v.layoutParams as FrameLayout.LayoutParams
            val iconLp = iconsView.layoutParams as FrameLayout.LayoutParams
            lp.topMargin = iconLp.topMargin + iconLp.height + (26 * resources.displayMetrics.density + 0.5).toInt()
            v.layoutParams = lp
        }

        val btn = findViewById<View>(R.id.button)
        val progress = findViewById<NewUserProgressView>(R.id.progressView)
        window.decorView.post { runScanSequence(btn, progress, iconsView) }
    }

    override fun onStart() {
        super.onStart()
        if (!started) {
            started = true
            RemoteConfig.logEvent(StringDecoder.decode(""))
        }
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {}

    private fun runScanSequence(
        btn: View,
        progress: NewUserProgressView,
        iconsView: NewUserIconsView
    ) {
        if (!isActivityAlive() || !resumed || scanStarted) return
        scanStarted = true

        btn.setThrottledClickListener {
            btn.setOnClickListener(null)
            openNextScene()
        }

        // Walks the icons through each scan step, then shows the result and pulses the button
        scanJob = AppContext.launchMain {
            window.decorView.alpha = 1f
            progress.setStep(0)
            iconsView.showStep(0)
            delay(iconsView.cursorScanDuration)
            progress.setStep(1)
            iconsView.showStep(1)
            delay(iconsView.transDuration)
            delay(iconsView.cursorScanDuration)
            progress.setStep(2)
            iconsView.showStep(2)
            delay(iconsView.transDuration)
            delay(iconsView.cursorScanDuration)
            progress.setStep(3)
            iconsView.showStep(3)
            delay(iconsView.transDuration)
            delay(iconsView.cursorScanDuration)
            progress.setStep(4)
            delay(333L)
            val title = findViewById<TextView>(R.id.title)
            title?.apply{
                alpha = 0f
                setTextColor(Color.BLACK)
                typeface = Typeface.DEFAULT_BOLD
                scaleX = 1.1f
                scaleY = 1.1f
                text = getStringResource(R.string.nuss_scan_complete_desc)
                animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(200L).start()
            }
            findViewById<View?>(R.id.button)?.let { p ->
                pulseAnimator.cancelAnimator()
                pulseAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(450L).apply {
                    repeatMode = ValueAnimator.REVERSE
                    repeatCount = ValueAnimator.INFINITE
                    addUpdateListener { va ->
                        val scale = 1f + (va.animatedValue as Float) * 0.12f
                        p.scaleX = scale
                        p.scaleY = scale
                    }
                    start()
                }
            }
        }
    }

    private fun openNextScene() {
        RemoteConfig.logEvent(StringDecoder.decode(""))
        startActivity(RemoteConfig.buildIntent(this, IntentExtras.SCAN_RESULT))
        finish()
    }

    private fun onCloseClick(v: View) {
        finish()
    }
}
