package com.quaviro.cleaner.modules.splash

import android.content.Intent
import android.os.Looper
import android.view.View
import base.core.util.common.AppSettings
import com.quaviro.cleaner.R
import com.quaviro.cleaner.modules.common.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartActivityTest {

    private fun launch() = Robolectric.buildActivity(
        StartActivity::class.java,
        Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
    ).setup().get()

    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun firstLaunchShowsLoadingThenConsent() {
        val activity = launch()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.loadingLayout).visibility)
        idle(5_000)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.layout_new_user).visibility)
        assertTrue(activity.findViewById<View>(R.id.button).isShown)
    }

    @Test
    fun policyLinkOpensTheWebPage() {
        val activity = launch()
        idle(5_000)
        activity.findViewById<View>(R.id.tv_policy).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, started.component?.className)
    }

    @Test
    fun acceptingRecordsConsent() {
        val activity = launch()
        idle(5_000)
        activity.findViewById<View>(R.id.button).performClick()
        assertTrue(AppSettings.isPrivacyAccepted())
    }
}
