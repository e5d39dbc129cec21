package com.quaviro.cleaner.modules.battery

import android.os.Looper
import app.permanent.notification.EventIds
import app.process.filter.FeatureUsage
import com.quaviro.cleaner.modules.unifiedComplete.UnifiedCompleteActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DorneTecActivityTest {

    @Test
    fun savesBatteryThenOpensTheResultAndStartsTheCooldown() {
        assertFalse(FeatureUsage.isInCooldown(EventIds.BATTERY_BOOST))
        val activity = Robolectric.buildActivity(DorneTecActivity::class.java).setup().get()
        // what the window manager does when the window comes up (Robolectric leaves it hidden, so Lottie would not play)
        ReflectionHelpers.callInstanceMethod<Any>(activity.window.decorView.viewRootImpl, "dispatchAppVisibility",
            ReflectionHelpers.ClassParameter.from(Boolean::class.javaPrimitiveType, true))
        repeat(60) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

        assertEquals(UnifiedCompleteActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        assertTrue(activity.isFinishing)
        assertTrue(FeatureUsage.isInCooldown(EventIds.BATTERY_BOOST))
    }

    @Test
    fun withinTheCooldownGoesStraightToTheResult() {
        FeatureUsage.markUsed(EventIds.BATTERY_BOOST)
        val activity = Robolectric.buildActivity(DorneTecActivity::class.java).setup().get()

        assertEquals(UnifiedCompleteActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        assertTrue(activity.isFinishing)
    }
}
