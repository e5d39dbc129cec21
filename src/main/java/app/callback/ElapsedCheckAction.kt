package app.callback

import android.os.SystemClock
import app.cache.async.AppContext
import app.date.style.FullDate
import ads.loader.InterstitialAdManager

/**
 * Elapsed Check Action - checks if ad can be shown after minimum delay.
 *
 * @param startTime Splash start timestamp (SystemClock.uptimeMillis at start)
 * @param scanResult The ad placement passed to showAd
 * @param host The splash activity/fragment host
 */
class ElapsedCheckAction(
    private val startTime: Long,
    private val scanResult: FullDate,
    private val host: SplashController
) : () -> Boolean {

    override fun invoke(): Boolean {
        val currentTime = SystemClock.uptimeMillis()
        val elapsed = currentTime - startTime

        // scanResult.packageName is the key the ad manager is queried with
        val offlineAdPkg = scanResult.packageName

        if (!InterstitialAdManager.getInstance().isShowable(offlineAdPkg)) {
            // Ad not ready - go on once the configured delay has passed, else keep waiting
            return if (elapsed > host.delayValue.value) {
                SplashController.showAd(scanResult, host)
                false
            } else {
                true
            }
        } else {
            // Ad ready - wait until one second has passed in total, but at least 300 ms
            val remaining = if (elapsed < 1000) {
                (1000 - elapsed).coerceAtLeast(300L)
            } else {
                300L
            }

            // Animate the loading bar over the remaining time
            host.binding.progress.show(duration = remaining)

            // Show the ad after the remaining time
            AppContext.launch {
                TimedRefreshTask(remaining, scanResult, host).run()
            }

            return false
        }
    }
}
