/*
 * Shows a native ad for one of two launch sources and lets the close control finish the screen
 * only after a delay read from remote settings for that source. onCreate checks the source extra,
 * builds the ad view, picks the delay and lays out the content. setContent fills the ad and starts
 * a main-thread job that waits out the delay before wiring the close click. onDestroy releases the
 * ad view and cancels that job.
 */
package com.quaviro.cleaner.common.ads

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity

import com.quaviro.cleaner.R

import core.sdk.admanager.config.placement.AdPlacement
import app.ads.view.NativeAdView2 as NativeAdView
import app.StringDecoder
import app.cache.async.isActivityAlive as isAlive
import app.cache.async.launchTask as launchOnMain
import app.cache.async.screenWidth
import app.cache.async.setThrottledClickListener as setOnSafeClick
import app.remoteconfig.RemoteConfigValues as AdSettings

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class NIADActivity : AppCompatActivity() {

    private var nativeAdView: NativeAdView? = null

    private var startTimestamp = -1L
    private var adJob: Job? = null

    /**
     * Milliseconds handed to delay() before the close click is wired; stays 0 unless updateDelay
     * sets it.
     */
    private var delayTime = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val source = intent.getIntExtra(StringDecoder.decode(""), -1)
        // Only the two known launch sources are supported
        if (source !in arrayOf(1, 2)) {
            finish()
            return
        }
        val adView = NativeAdView(AdPlacement.NIAD, R.layout.ad_niad)
        nativeAdView = adView
        updateDelay(source)
        setContent(adView)
    }

    private fun updateDelay(source: Int) {
        // Each known source reads its own remote setting; any other value keeps the current delay.
        delayTime = when (source) {
            1 -> AdSettings.getLong(StringDecoder.decode(""))
            2 -> AdSettings.getLong(StringDecoder.decode(""))
            else -> delayTime
        }
    }

    private fun setContent(adView: NativeAdView) {
        setContentView(R.layout.activity_niad)
        val container = findViewById<FrameLayout>(R.id.container)
        container.removeAllViews()
        container.addView(adView.view, ViewGroup.LayoutParams(-1, -2))
        container.findViewById<View>(R.id.bigImage).apply {
            layoutParams = layoutParams.apply {
                val newWidth = screenWidth()
                width = newWidth
                // Height follows a 1.91:1 width-to-height ratio, with a floor of 150dp; for a
                // width of 1080 at density 3, 1080/1.91 gives 565 and the floor gives 450, so the
                // height is 565.
                height = maxOf(
                    (width * 1f / 1.91f).toInt(),
                    (this@NIADActivity.resources.displayMetrics.density * 150 + 0.5).toInt()
                )
            }
        }

        adView.populate()

        val closeImageView = findViewById<View>(R.id.closeImageView).apply {
            visibility = View.VISIBLE
        }
        adJob = launchOnMain {
            delay(delayTime)
            // Skips wiring the click if the activity is no longer alive after the wait.
            if (!isAlive(this@NIADActivity)) return@launchOnMain

            closeImageView.visibility = View.VISIBLE

            closeImageView.setOnSafeClick(action = { finish() })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        nativeAdView?.release()
        adJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Keeps the time of the first resume only; later resumes leave it unchanged.
        if (startTimestamp <= 0L) {
            startTimestamp = SystemClock.uptimeMillis()
        }
    }

    /**
     * Back presses do nothing, so the close control is the only way this screen finishes itself.
     */
    override fun onBackPressed() {
    }
}
