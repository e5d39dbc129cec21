package app.network.wifi.request

import android.net.ConnectivityManager
import android.net.wifi.SupplicantState
import android.net.wifi.WifiManager
import android.os.Build
import android.text.format.Formatter
import app.cache.async.AppContext
import app.connectivity.probe.PingCommandRunner
import app.network.wifi.WifiNetworkUtils
import app.text.helpers.StringHelper
import app.StringDecoder
import com.quaviro.cleaner.modules.wifi.detection.X86Exception
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.BufferedReader
import java.io.File
import java.io.FileReader

/**
 * WiFi spoofing detector – combines a gateway check and an ARP table check.
 * Result codes:
 *   - 0 = clean
 *   - positive = suspicious
 *   - negative = detection unavailable
 */
class WifiSpoofDetector {

    companion object {
        /** Device models excluded from WiFi spoofing detection. */
        @JvmField
        val excludedModels = arrayOf(StringDecoder.decode(""))
    }

    private fun resultOf(code: Int): WifiCheckResult {
        val r = WifiCheckResult()
        r.status = 0
        r.code = code
        return r
    }

    // ══════════════════════════════════════════════
    //  Gateway conflict detection
    // ══════════════════════════════════════════════

    private fun checkGatewayConflict(): WifiCheckResult {
        val result = WifiCheckResult()
        result.status = 1

        val app = AppContext.get().applicationContext
        val wm = app.getSystemService(WifiManager::class.java) as? WifiManager ?: run {
            result.code = -1; return result
        }

        val dhcpInfo = wm.dhcpInfo ?: run {
            result.code = -1; return result
        }

        if (dhcpInfo.gateway == 0) { result.code = -1; return result }

        val gatewayIP = Formatter.formatIpAddress(dhcpInfo.gateway)
        if (gatewayIP.isNullOrEmpty()) { result.code = -1; return result }

        // Look for the gateway among the probe's output lines; not found leaves the index at the line count.
        var code = 0
        try {
            val pingResult = PingCommandRunner.ping(3)
            if (pingResult.isEmpty()) {
                result.code = -1; return result
            }

            var bestMatchLevel = pingResult.size
            for (i in pingResult.indices) {
                val line = pingResult[i]
                if (line.isNotEmpty() && line.contains(gatewayIP)) {
                    bestMatchLevel = i
                    break
                }
            }

            if (bestMatchLevel != 0 && bestMatchLevel != 1) {
                code = 2
            }
        } catch (e: X86Exception) {
            code = -3
        } catch (e: InstantiationException) {
            code = -4
        } catch (e: Exception) {
            code = 0
        }

        result.code = code
        return result
    }

    // ══════════════════════════════════════════════
    //  ARP spoofing detection
    // ══════════════════════════════════════════════

    private fun checkArpSpoofing(): WifiCheckResult {
        val state = RequestConfig()

        if (!WifiNetworkUtils.hasWifiIpAddress()) return resultOf(-1)

        val wm = AppContext.get().getSystemService(WifiManager::class.java) as WifiManager
        val wifiInfo = wm.connectionInfo
        val dhcpInfo = wm.dhcpInfo

        if (wm.isWifiEnabled) {
            val cm = AppContext.get().getSystemService(ConnectivityManager::class.java) as ConnectivityManager
            var wifiNetworkInfo: android.net.NetworkInfo? = null
            if (Build.VERSION.SDK_INT >= 23) {
                val networks = cm.allNetworks
                for (network in networks) {
                    wifiNetworkInfo = cm.getNetworkInfo(network)
                    if (wifiNetworkInfo != null && wifiNetworkInfo.type == android.net.ConnectivityManager.TYPE_WIFI) {
                        break
                    }
                }
            } else {
                @Suppress("DEPRECATION")
                wifiNetworkInfo = cm.getNetworkInfo(android.net.ConnectivityManager.TYPE_WIFI)
            }
            if (wifiNetworkInfo != null && wifiNetworkInfo.isConnected && wifiNetworkInfo.isAvailable) {
                if (wifiInfo.supplicantState == SupplicantState.COMPLETED) {
                    val ip = dhcpInfo.gateway
                    state.networkUrl = (ip and 0xFF).toString() + "." +
                            ((ip shr 8) and 0xFF) + "." +
                            ((ip shr 16) and 0xFF) + "." +
                            ((ip shr 24) and 0xFF)
                }
            }
        }

        if (state.networkUrl.isNotEmpty()) {
            try { java.net.InetAddress.getByName(state.networkUrl).isReachable(4000) }
            catch (e: Throwable) {
                if (StringHelper.unwrapFailure(e) != null) {
                    AppContext.reset()
                }
            }
        }

        state.headers.clear()
        if (File(RequestConfig.HEADER_ACCEPT).exists()) {
            var bufferedReader: BufferedReader? = null
            try {
                bufferedReader = BufferedReader(FileReader(RequestConfig.HEADER_ACCEPT))
                var line: String?
                while (bufferedReader.readLine().also { line = it } != null) {
                    val fields = line!!.split(StringDecoder.decode("")).toTypedArray()
                    if (fields.size >= 6) {
                        val ip = fields[0]
                        if (ip.startsWith(StringDecoder.decode(""))) continue
                        val mac = fields[3]
                        if (mac.equals(RequestConfig.HEADER_USER_AGENT, ignoreCase = true)) continue
                        if (ip == state.networkUrl) state.gatewayMac = mac
                        if (RequestConfig.HEADER_AUTHORIZATION != mac) state.headers[ip] = mac
                    }
                }
            } catch (e: Exception) { }
            finally {
                try { bufferedReader?.close() }
                catch (e: Exception) { }
            }
        }

        val seen = HashSet<String>()
        if (state.gatewayMac.isNotEmpty()) {
            for (ip in state.headers.keys) {
                val mac = state.headers[ip]
                if (mac != null && mac.isNotEmpty() && StringDecoder.decode("") != mac) {
                    if (seen.contains(mac)) return resultOf(2)
                    seen.add(mac)
                    if (state.gatewayMac.equals(mac, ignoreCase = true) &&
                        !ip.equals(state.networkUrl, ignoreCase = true)) return resultOf(2)
                }
            }
        }

        return resultOf(0)
    }

    // ══════════════════════════════════════════════
    //  Unified detection
    // ══════════════════════════════════════════════

    suspend fun detectWifiSpoofing(scope: CoroutineScope): Int {
        val results = mutableListOf<WifiCheckResult>()

        val j1 = scope.launch {
            val r = checkGatewayConflict()
            synchronized(results) { results.add(r) }
        }
        val j2 = scope.launch {
            val r = checkArpSpoofing()
            synchronized(results) { results.add(r) }
        }
        j1.join(); j2.join()

        // The highest code supplies the verdict: suspicious over clean over unavailable, whichever check ends first.
        val failed = results.maxByOrNull { it.code }
        var starValue = failed?.code ?: 0

        // Device model exclusion
        val models = excludedModels.toHashSet()
        val deviceModel: String? = Build.MODEL
        if (deviceModel != null && models.contains(deviceModel)) starValue = 0

        return starValue
    }

    /** Result holder for a single check. */
    class WifiCheckResult {
        var status = 0
        var code = 0
    }
}
