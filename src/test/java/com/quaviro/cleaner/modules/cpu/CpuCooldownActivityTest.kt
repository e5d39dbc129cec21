package com.quaviro.cleaner.modules.cpu

import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import android.widget.TextView
import com.quaviro.cleaner.R
import com.quaviro.cleaner.modules.unifiedComplete.UnifiedCompleteActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CpuCooldownActivityTest {

    @Test
    fun coolsDownThenOpensTheResultPage() {
        @Suppress("DEPRECATION")
        RuntimeEnvironment.getApplication().sendStickyBroadcast(
            Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_TEMPERATURE, 415))
        val activity = Robolectric.buildActivity(CpuCooldownActivity::class.java).setup().get()
        assertEquals("41\u2103", activity.findViewById<TextView>(R.id.cpu_temperature).text.toString())

        activity.findViewById<android.view.View>(R.id.cpu_cool_down).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))

        assertEquals(UnifiedCompleteActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        assertTrue(activity.isFinishing)
    }
}
