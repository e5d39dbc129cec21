package app.connectivity.probe

import android.os.SystemClock
import app.network.wifi.request.WifiSpoofDetector
import kotlin.math.abs
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Runs [WifiSpoofDetector] on [scope], stretches the whole call to a random duration between
 * [MIN_MS] and [MAX_MS], then reports the result to [callback]: -1, 2, or 0 for any other value.
 */
class WifiDetectionLoop(
    private val scope: CoroutineScope,
    private val callback: StateListener,
) {

    private var startTime: Long = 0L
    private var result: Int = 0

    private companion object {
        private const val MIN_MS = 1_000L
        private const val MAX_MS = 2_000L
    }

    /** Runs the detection and delivers a verdict to [callback]. Call from a coroutine. */
    suspend fun run() {
        startTime = SystemClock.elapsedRealtime()
        val verdict = WifiSpoofDetector().detectWifiSpoofing(scope)
        result = verdict
        val elapsed = SystemClock.elapsedRealtime() - startTime
        if (elapsed < MAX_MS) {
            // Random minimum duration in [MIN_MS, MAX_MS).
            val target = MIN_MS + Random.nextLong(abs(MAX_MS - MIN_MS))
            if (elapsed < target) {
                delay(target - elapsed)
            }
        }
        when {
            result == -1 -> callback.onLevelChanged(-1)
            result == 2 -> callback.onLevelChanged(2)
            else -> callback.onLevelChanged(0)
        }
    }
}
