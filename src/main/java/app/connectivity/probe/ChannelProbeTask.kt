package app.connectivity.probe

import android.os.SystemClock
import app.net.dns.DnsReachability
import kotlinx.coroutines.delay
import kotlin.random.Random

class ChannelProbeTask(private val callback: StateListener) {
    suspend fun run() {
        val start = SystemClock.elapsedRealtime()
        val dns = DnsReachability.isDnsReachable()
        val elapsed = SystemClock.elapsedRealtime() - start
        // Stretch the step to a random total duration between 0.5 and 1 second
        if (elapsed < 1000L) {
            val remaining = Random.nextLong(500L) + 500L
            if (elapsed < remaining) {
                delay(remaining - elapsed)
            }
        }
        callback.onFlagChanged(dns == 2.toByte())
    }
}
