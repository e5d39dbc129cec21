package com.quaviro.cleaner.modules.dashboard

import android.os.Looper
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

/** The device scan runs its animation for its time (five seconds of the clock), then opens the result page and ends. */
@RunWith(RobolectricTestRunner::class)
class DeviceScanActivityTest {
    @Test
    fun scanEndsOnTheResultPage() {
        val scan = Robolectric.buildActivity(DeviceScanActivity::class.java).setup().get()
        repeat(80) {
            if (scan.isFinishing) return@repeat
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); Thread.sleep(100)
        }
        assertTrue(scan.isFinishing)
        assertEquals(UnifiedCompleteActivity::class.java.name,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className)
    }
}
