package com.quaviro.cleaner.modules.networkTest

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Looper
import android.view.View
import app.networktest.ui.NoWifiDialog
import com.quaviro.cleaner.clearClickThrottle
import com.quaviro.cleaner.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast

/** The speed test's start button: no network gives the network-error toast; mobile data asks first (no-Wi-Fi dialog). */
@RunWith(RobolectricTestRunner::class)
class NetworkTestActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val cm = app.getSystemService(ConnectivityManager::class.java)

    @Before
    fun forgetTheLastClick() = clearClickThrottle()

    private fun tapStart() {
        val screen = Robolectric.buildActivity(NetworkTestActivity::class.java).setup().get()
        screen.findViewById<View>(R.id.network_test_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun noNetworkShowsTheErrorToast() {
        shadowOf(cm).setActiveNetworkInfo(null)
        tapStart()
        assertEquals(app.getString(R.string.toast_network_error), ShadowToast.getTextOfLatestToast())
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun mobileDataAsksBeforeTesting() {
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED))
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        })
        tapStart()
        assertTrue(ShadowDialog.getLatestDialog() is NoWifiDialog)
    }
}
