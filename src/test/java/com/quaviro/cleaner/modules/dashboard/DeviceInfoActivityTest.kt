package com.quaviro.cleaner.modules.dashboard

import android.os.BatteryManager
import android.os.Looper
import app.StringDecoder
import app.cache.async.PreferenceManager
import app.dashboard.device.DeviceFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The device info page of a returning user (a flag of another type stored under the same hidden key) reads the
 * seeded device: its battery figure is the battery manager's capacity. */
@RunWith(RobolectricTestRunner::class)
class DeviceInfoActivityTest {
    @Test
    fun showsTheSeededBatteryLevel() {
        PreferenceManager.putBoolean(StringDecoder.decode(""), true)
        val battery = RuntimeEnvironment.getApplication().getSystemService(BatteryManager::class.java)
        shadowOf(battery).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 64)
        val page = Robolectric.buildActivity(DeviceInfoActivity::class.java).setup().get()
        var fragment: DeviceFragment? = null
        repeat(50) {
            fragment = page.supportFragmentManager.fragments.filterIsInstance<DeviceFragment>().firstOrNull()
            if (fragment?.lastLevel == 64) return@repeat
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(10)
        }
        assertEquals(64, fragment!!.lastLevel)
    }
}
