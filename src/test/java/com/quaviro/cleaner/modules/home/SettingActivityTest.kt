package com.quaviro.cleaner.modules.home

import android.os.Looper
import android.view.View
import app.forcestop.ui.PrefsStore
import com.quaviro.cleaner.R
import com.quaviro.cleaner.widget.SimpleSwitch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The settings page: the deep saver switch flips its stored setting and shows it. */
@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    @Test
    fun deepSaverSwitchFlipsTheSetting() {
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        val before = PrefsStore.isEnabled()
        val switch = activity.findViewById<SimpleSwitch>(R.id.deepSaverSwitch)
        (switch as View).performClick()
        assertEquals(!before, PrefsStore.isEnabled())
        assertEquals(!before, switch.isOpen)
    }
}
