package app.connectivity.probe

import android.os.SystemClock
import app.net.dns.DnsReachability
import app.net.ServerSetting
import app.network.wifi.WifiNetworkUtils
import java.net.HttpURLConnection
import java.net.Inet4Address
import java.net.InetAddress
import java.net.URL
import kotlinx.coroutines.delay
import kotlin.random.Random

class Http204ProbeTask(private val callback: StateListener) {
    suspend fun run() {
        val start = SystemClock.elapsedRealtime()
        val dns = DnsReachability.isDnsReachable()
        var healthy = false
        if (WifiNetworkUtils.hasWifiIpAddress()) {
            var conn: HttpURLConnection? = null
            val address: java.net.InetAddress? = try {
                InetAddress.getAllByName(WifiNetworkUtils.NETWORK_SERVICE)
                    .firstOrNull { it is Inet4Address }
            } catch (_: Throwable) {
                null
            }
            try {
                val host = if (address != null) {
                    WifiNetworkUtils.HTTP_RESULT + WifiNetworkUtils.SERVICE_ADDR
                } else {
                    WifiNetworkUtils.HTTP_SCHEME + WifiNetworkUtils.SERVICE_ADDR
                }
                val urlConn = WifiNetworkUtils.openWifiConnection(URL(ServerSetting.url("probe", host)))
                conn = urlConn as HttpURLConnection
                conn.instanceFollowRedirects = false
                conn.connectTimeout = 5000
                conn.readTimeout = 5000
                conn.useCaches = false
                val code = conn.responseCode
                healthy = (code in 200..299) && code != 204 || code == 302 || code == 307
                if (code == 204) {
                    healthy = false
                }
                conn.disconnect()
            } catch (_: Throwable) {
                conn?.disconnect()
                healthy = false
            }
        }
        val elapsed = SystemClock.elapsedRealtime() - start
        // Stretch the step to a random total duration between 0.5 and 1 second
        if (elapsed < 1000L) {
            val remaining = 500L + Random.nextLong(500L)
            if (elapsed < remaining) {
                delay(remaining - elapsed)
            }
        }
        callback.onEnabledChanged(dns == 2.toByte() && healthy)
    }
}
