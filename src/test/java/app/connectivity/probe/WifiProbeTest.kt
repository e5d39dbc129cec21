package app.connectivity.probe

import android.net.ConnectivityManager
import android.net.DhcpInfo
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import app.cleaner.base.feature.wifi.probe.StartProbe
import app.network.wifi.WifiNetworkUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** On Wi-Fi, the probes the Wi-Fi screen starts report every step, in order, through to the end. */
@RunWith(RobolectricTestRunner::class)
class WifiProbeTest {
    @Test
    fun onWifiTheProbesRunThroughToTheEnd() {
        val app = RuntimeEnvironment.getApplication()
        val wifi = app.getSystemService(WifiManager::class.java)
        @Suppress("DEPRECATION")
        wifi.isWifiEnabled = true
        shadowOf(wifi).setDhcpInfo(DhcpInfo().apply { dns1 = 0x0101A8C0; gateway = 0x0101A8C0 })
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        assertTrue(WifiNetworkUtils.isConnectedToNamedWifi())

        val steps = ArrayList<String>()
        val done = CountDownLatch(1)
        StartProbe.startWifiProbeAnimation(object : StateListener {
            override fun onStart() { steps += "start" }
            override fun onFlagChanged(flag: Boolean) { steps += "dns" }
            override fun onEnabledChanged(enable: Boolean) { steps += "http" }
            override fun onRateChanged(rate: Int) { steps += "dns-list" }
            override fun onLevelChanged(level: Int) { steps += "arp" }
            override fun onCountChanged(count: Int) { steps += "tls" }
            override fun onStop() { steps += "stop"; done.countDown() }
        })
        assertTrue(done.await(30, TimeUnit.SECONDS))
        assertEquals(listOf("start", "dns", "http", "dns-list", "arp", "tls", "stop"), steps)
    }
}
