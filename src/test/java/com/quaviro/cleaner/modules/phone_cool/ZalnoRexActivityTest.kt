package com.quaviro.cleaner.modules.phone_cool

import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.quaviro.cleaner.clearClickThrottle
import com.quaviro.cleaner.R
import com.quaviro.cleaner.modules.forceStop.ForceStopActivity
import com.quaviro.cleaner.modules.junkclean.JunkCleanActivity
import com.quaviro.cleaner.modules.sootclean.SpeakerCleanActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ZalnoRexActivityTest {

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Before
    fun forgetTheLastClick() = clearClickThrottle()

    @Test
    fun showsTheSeededTemperatureAndEachActionOpensItsScreen() {
        @Suppress("DEPRECATION")
        RuntimeEnvironment.getApplication().sendStickyBroadcast(
            Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_TEMPERATURE, 365))
        val activity = Robolectric.buildActivity(ZalnoRexActivity::class.java).setup().get()
        idle(3000)
        assertEquals("36", activity.findViewById<TextView>(R.id.label_ten).text.toString())

        fun tap(id: Int): String? {
            activity.findViewById<View>(id).performClick()
            idle(500)
            return shadowOf(activity).nextStartedActivity?.component?.className
        }
        assertEquals(null, tap(R.id.label_three))
        assertTrue(activity.supportFragmentManager.fragments.any { it.javaClass.simpleName == "TipsDialog" })
        assertEquals(ForceStopActivity::class.java.name, tap(R.id.label_two))
        assertEquals(JunkCleanActivity::class.java.name, tap(R.id.top_divider))
        assertEquals(OtherReasonsActivity::class.java.name, tap(R.id.label_six))
        tap(R.id.label_eight)
        val dialog = activity.supportFragmentManager.fragments.last()
        dialog.requireView().findViewById<View>(R.id.tvCleanNow).performClick()
        idle(500)
        assertEquals(SpeakerCleanActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }

    @Test
    fun usefulFeedbackThanksAndCloses() {
        val activity = Robolectric.buildActivity(OtherReasonsActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.primary_text).performClick()

        assertEquals(activity.getString(R.string.text_toast_good), ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }
}
