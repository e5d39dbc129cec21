package com.quaviro.utils.permission

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.Gravity
import app.cache.async.PermissionStore
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionGuideTest {
    private val guideClass = Class.forName("com.quaviro.utils.permission.AndroidRPermissionGuideActivity") as Class<android.app.Activity>

    private fun open() = Robolectric.buildActivity(guideClass, Intent(RuntimeEnvironment.getApplication(), guideClass)).setup().get()

    @Test
    fun theGuideSitsAtTheBottomAndClosesByItselfAfterAbout9Seconds() {
        val opened = SystemClock.uptimeMillis()
        val guide = open()
        val attrs = guide.window.attributes
        assertEquals(Gravity.BOTTOM, attrs.gravity)
        assertEquals((230 * guide.resources.displayMetrics.density + 0.5).toInt(), attrs.height)

        while (!guide.isFinishing && SystemClock.uptimeMillis() - opened < 20_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        assertTrue(guide.isFinishing)
        assertTrue(SystemClock.uptimeMillis() - opened in 8888L..9000L)
    }

    @Test
    fun grantedAccessClosesTheGuide() {
        val guide = open()
        PermissionStore.closeRGuide()
        assertTrue(guide.isFinishing)
    }
}
