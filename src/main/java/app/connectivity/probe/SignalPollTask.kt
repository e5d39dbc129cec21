package app.connectivity.probe

import android.os.SystemClock
import app.net.tls.CertificateProbe
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.random.Random

class SignalPollTask(private val scope: CoroutineScope, private val reporter: StateListener) {
    suspend fun run() {
        val start = SystemClock.elapsedRealtime()
        val conn = CertificateProbe.probeHosts(scope)
        val elapsed = SystemClock.elapsedRealtime() - start
        // Stretch the step to a random total duration between 1 and 2 seconds
        if (elapsed < 2000L) {
            val remaining = 1000L + Random.nextLong(1000L)
            if (elapsed < remaining) {
                delay(remaining - elapsed)
            }
        }
        when {
            conn < 0 -> reporter.onCountChanged(-1)
            conn > 0 -> reporter.onCountChanged(2)
            else -> reporter.onCountChanged(0)
        }
    }
}
