package app.network.wifi

import android.net.ConnectivityManager
import android.net.Network
import android.net.wifi.WifiManager
import android.os.Build
import app.cache.async.AppContext
import app.StringDecoder
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.IOException
import java.net.URL
import java.net.URLConnection

object WifiNetworkUtils {
    @JvmField
    val DEFAULT_TEXT: String = StringDecoder.decode("")

    init {
        // Decoded while the object loads; the results are not kept
        StringDecoder.decode("")
        StringDecoder.decode("")
    }

    @JvmField
    val STATUS_TEXT: String = StringDecoder.decode("")

    @JvmField
    val DETAIL_TEXT: String = StringDecoder.decode("")

    @JvmField
    val SOURCE_TEXT: String = StringDecoder.decode("")

    @JvmField
    val FORMAT_TEXT: String = StringDecoder.decode("")

    // The HTTP probe's host and address parts (hidden strings).
    @JvmField
    val NETWORK_SERVICE: String = StringDecoder.decode("")

    @JvmField
    val HTTP_RESULT: String = StringDecoder.decode("")

    @JvmField
    val HTTP_SCHEME: String = StringDecoder.decode("")

    @JvmField
    val SERVICE_ADDR: String = StringDecoder.decode("")

    fun isConnectedToNamedWifi(): Boolean {
        val connManager = AppContext.context
            .getSystemService(ConnectivityManager::class.java) as ConnectivityManager

        val activeNetwork = connManager.activeNetworkInfo

        return if (activeNetwork != null && activeNetwork.type == ConnectivityManager.TYPE_WIFI) {
            val ssid = try {
                val manager = AppContext.context
                    .getSystemService(ConnectivityManager::class.java) as ConnectivityManager

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val extra = manager.activeNetworkInfo!!.extraInfo

                    when {
                        !extra.isNullOrEmpty() -> sanitizeSsid(extra!!)

                        else -> {
                            val wifiManager = AppContext.context
                                .getSystemService(WifiManager::class.java) as WifiManager

                            sanitizeSsid(wifiManager.connectionInfo.ssid)
                        }
                    }
                } else {
                    val info = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
                    if (info?.isConnected == true) {
                        val wifiManager = AppContext.context
                            .getSystemService(WifiManager::class.java) as WifiManager

                        sanitizeSsid(wifiManager.connectionInfo.ssid)
                    } else ""
                }
            } catch (error: Throwable) {
                ""
            }

            ssid.isNotEmpty()
        } else false
    }

    fun hasWifiIpAddress(): Boolean {
        val wifiManager = AppContext.context
            .getSystemService(WifiManager::class.java) as WifiManager

        return if (wifiManager.isWifiEnabled) {
            val connectionInfo = wifiManager.connectionInfo

            connectionInfo?.ipAddress ?: 0 != 0
        } else false
    }

    @Throws(IOException::class)
    fun openWifiConnection(url: URL): URLConnection {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            FirebasePerfUrlConnection.instrument(url.openConnection()) as URLConnection
        } else {
            val connectivityManager = AppContext.context.applicationContext
                .getSystemService(ConnectivityManager::class.java) as ConnectivityManager

            val allNetworks = connectivityManager.allNetworks
            var wifiConnectedNetwork: Network? = null

            for (index in allNetworks.indices) {
                val info = connectivityManager.getNetworkInfo(allNetworks[index])
                if (info?.type == ConnectivityManager.TYPE_WIFI) {
                    wifiConnectedNetwork = allNetworks[index]
                    break
                }
            }

            wifiConnectedNetwork?.openConnection(url)
                ?: FirebasePerfUrlConnection.instrument(url.openConnection()) as URLConnection
        }
    }

    fun sanitizeSsid(ssid: String): String = when {
        ssid.isNotEmpty() -> ssid.replace(Regex(StringDecoder.decode("")), "")

        else -> ""
    }
}
