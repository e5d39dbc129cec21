package app.callback

import app.date.style.FullDate
import kotlinx.coroutines.delay

/**
 * Timed refresh task - coroutine that waits `remaining` ms then refreshes.
 *
 * @param remaining Milliseconds to wait before refreshing
 * @param scanResult The scan result data for refreshScan
 * @param host The splash activity/fragment host
 */
class TimedRefreshTask(
    private val remaining: Long,
    private val scanResult: FullDate,
    private val host: SplashController
) {

    suspend fun run() {
        delay(remaining)
        SplashController.refreshScan(scanResult, host)
    }
}
