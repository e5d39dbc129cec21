package app.callback

import app.date.style.FullDate
import kotlinx.coroutines.delay

/**
 * Timed refresh task - coroutine that waits `remaining` ms then shows the ad and goes on.
 *
 * @param remaining Milliseconds to wait before showing the ad
 * @param scanResult The ad placement passed to showAd
 * @param host The splash activity/fragment host
 */
class TimedRefreshTask(
    private val remaining: Long,
    private val scanResult: FullDate,
    private val host: SplashController
) {

    suspend fun run() {
        delay(remaining)
        SplashController.showAd(scanResult, host)
    }
}
