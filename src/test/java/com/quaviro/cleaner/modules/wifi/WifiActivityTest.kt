package com.quaviro.cleaner.modules.wifi

import android.net.ConnectivityManager
import android.net.DhcpInfo
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.os.Looper
import app.wifi.ui.WifiNotConnectedDialog
import com.quaviro.cleaner.modules.unifiedComplete.UnifiedCompleteActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WifiActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun wifi(on: Boolean) {
        val wm = app.getSystemService(WifiManager::class.java)
        @Suppress("DEPRECATION")
        wm.isWifiEnabled = on
        shadowOf(wm).setDhcpInfo(DhcpInfo().apply { dns1 = 0x0101A8C0; gateway = 0x0101A8C0 })
        val cm = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setActiveNetworkInfo(if (!on) null else ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
    }

    @Test
    fun onWifiTheProbesRunToTheResultPage() {
        wifi(true)
        Robolectric.buildActivity(WifiActivity::class.java).setup()
        var result: String? = null
        repeat(200) {
            if (result != null) return@repeat
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
            generateSequence { shadowOf(app).nextStartedActivity }.forEach {
                if (it.component?.className == UnifiedCompleteActivity::class.java.name) result = it.component?.className
            }
        }
        assertEquals(UnifiedCompleteActivity::class.java.name, result)
    }

    @Test
    fun offWifiTheNotConnectedDialogShows() {
        wifi(false)
        Robolectric.buildActivity(WifiActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is WifiNotConnectedDialog && dialog.isShowing)
    }
}
