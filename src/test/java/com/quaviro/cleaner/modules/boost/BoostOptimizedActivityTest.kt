package com.quaviro.cleaner.modules.boost

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import app.countdown.view.BoostHelper
import com.quaviro.cleaner.modules.unifiedComplete.UnifiedCompleteActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BoostOptimizedActivityTest {

    private fun install(pkg: String) {
        val app = ApplicationInfo().apply { packageName = pkg; name = pkg }
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = app })
    }

    private fun runFor(seconds: Long) {
        repeat(seconds.toInt() * 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(2)
        }
    }

    // What the window manager does when a window comes up (Robolectric leaves it hidden, so Lottie would not play).
    private fun showWindow(activity: android.app.Activity) {
        ReflectionHelpers.callInstanceMethod<Any>(activity.window.decorView.viewRootImpl, "dispatchAppVisibility",
            ReflectionHelpers.ClassParameter.from(Boolean::class.javaPrimitiveType, true))
    }

    @Test
    fun boostsTheRunningAppsThenOpensTheResultPage() {
        install("com.example.chat")
        install("com.example.game")
        val controller = Robolectric.buildActivity(BoostOptimizedActivity::class.java).setup()
        val activity = controller.get()

        showWindow(activity)
        runFor(10)

        val swirl = activity.findViewById<BoostCleaningSwirl>(com.quaviro.cleaner.R.id.view_swirl)
        assertEquals(2, swirl.icons.size)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(UnifiedCompleteActivity::class.java.name, next?.component?.className)
        assertTrue(activity.isFinishing)
        assertTrue(BoostHelper.wasBoostedRecently())
    }

    @Test
    fun aRecentBoostGoesStraightToTheResultPage() {
        BoostHelper.recordBoostTime()
        val activity = Robolectric.buildActivity(BoostOptimizedActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(UnifiedCompleteActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        assertTrue(activity.isFinishing)
    }
}
