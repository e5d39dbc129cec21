package app.connectivity.probe

import android.os.SystemClock
import app.net.dns.DnsReachability
import kotlin.math.abs
import kotlin.random.Random
import kotlinx.coroutines.delay

/**
 * Reads [DnsReachability.isDnsReachable], stretches the call to a random duration between
 * 500 ms and 1 s, then reports the result to [callback]: -1, 2, or 0 for any other value.
 */
class WifiDetectionPoll(private val callback: StateListener) {

    private var result = 0.toByte()

    /** Reads the reachability code, waits as described above, and notifies [callback]. */
    suspend fun run() {
        val begin = SystemClock.elapsedRealtime()
        result = DnsReachability.isDnsReachable()
        val elapsed = SystemClock.elapsedRealtime() - begin

        if (elapsed < 1_000L) {
            // Random minimum duration in [500, 1000) ms.
            val jitter = 500L + Random.nextLong(abs(1_000L - 500L))
            if (elapsed < jitter) {
                delay(jitter - elapsed)
            }
        }

        when (result.toInt()) {
            -1 -> callback.onRateChanged(-1)
            2 -> callback.onRateChanged(2)
            else -> callback.onRateChanged(0)
        }
    }
}
