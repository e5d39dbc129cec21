package app.callback

import app.date.style.FullDate
import kotlinx.coroutines.delay

/**
 * Delayed UI task - runs after 888ms
 */
class DelayedRefreshTask(
    private val scanResult: FullDate,
    private val host: SplashController
) {
    suspend fun run() {
        delay(888)
        SplashController.showAd(scanResult, host)
    }
}
