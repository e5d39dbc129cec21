package com.quaviro.cleaner.modules.splash

import android.app.ActivityManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import base.core.util.common.AppSettings
import com.quaviro.cleaner.R
import com.quaviro.cleaner.modules.common.WebViewActivity
import com.quaviro.cleaner.modules.home.MainPageActivity
import com.quaviro.cleaner.modules.userguide.NewUserGuideActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartActivityTest {
    private fun launch(): StartActivity = Robolectric.buildActivity(
        StartActivity::class.java,
        Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
    ).setup().get()

    private fun StartActivity.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))

    @Test
    fun firstLaunchShowsLoadingThenConsent() {
        val activity = launch()
        assertTrue(activity.shown(R.id.loadingLayout))
        assertFalse(activity.shown(R.id.layout_new_user))

        idle()
        assertFalse(activity.shown(R.id.loadingLayout))
        assertTrue(activity.shown(R.id.layout_new_user))
    }

    @Test
    fun policyLinkOpensThePolicyPage() {
        val activity = launch()
        idle()
        activity.findViewById<View>(R.id.tv_policy).performClick()
        assertEquals(WebViewActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    /** Consent, then the guide's scan (2 to 5 s of real time, which it reads), then the guide page with the memory. */
    @Test
    fun acceptingRecordsConsentAndOpensTheGuide() {
        val gb = 1L shl 30
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ActivityManager::class.java))
            .setMemoryInfo(ActivityManager.MemoryInfo().apply { totalMem = 8 * gb; availMem = 2 * gb })
        val activity = launch()
        idle()
        assertFalse(AppSettings.isPrivacyAccepted())
        activity.findViewById<View>(R.id.button).performClick()
        idle()
        assertTrue(AppSettings.isPrivacyAccepted())
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(NewUserGuideActivity::class.java.name, next.component?.className)
        assertTrue(activity.isFinishing)

        val guide = Robolectric.buildActivity(NewUserGuideActivity::class.java, next).setup().get()
        val end = System.currentTimeMillis() + 8000
        while (guide.findViewById<View?>(R.id.iv_circle) == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); Thread.sleep(200)
        }
        assertTrue(guide.findViewById<View?>(R.id.iv_circle)?.isShown == true)
        assertEquals("6.00", guide.findViewById<TextView>(R.id.tv_used_memory_size).text.toString())
        assertEquals("2.00", guide.findViewById<TextView>(R.id.tv_free_memory_size).text.toString())
    }

    @Test
    fun afterConsentTheSplashGoesHome() {
        AppSettings.setLaunched()
        AppSettings.setPrivacyAccepted()
        val activity = launch()
        assertTrue(activity.shown(R.id.loadingLayout))
        idle()
        assertEquals(MainPageActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
