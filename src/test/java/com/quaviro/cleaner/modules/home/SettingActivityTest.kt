package com.quaviro.cleaner.modules.home

import android.os.Looper
import android.view.View
import app.countdown.view.PreviewEngine
import app.forcestop.ui.PrefsStore
import com.quaviro.cleaner.R
import com.quaviro.cleaner.modules.quick_boost.QuickBoostService
import com.quaviro.cleaner.widget.SimpleSwitch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The settings page: the Quick Boost switch follows the wallpaper; the deep saver switch flips its stored setting and shows it. */
@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    /** The Quick Boost switch follows the wallpaper service: on once the host runs it as the wallpaper, off when it ends. */
    @Test
    fun quickBoostSwitchFollowsTheWallpaper() {
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val switch = activity.findViewById<SimpleSwitch>(R.id.quickBoostSwitch)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(switch.isOpen)
        val service = Robolectric.buildService(QuickBoostService::class.java).create()
        (service.get().onCreateEngine() as PreviewEngine).onCreatedCallback.invoke(false) // the host's engine, not a preview
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(switch.isOpen)
        service.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(switch.isOpen)
    }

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
