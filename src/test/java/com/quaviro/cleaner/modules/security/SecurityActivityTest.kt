package com.quaviro.cleaner.modules.security

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.dialog.UninstallConfirmDialog
import app.legal.ConfirmDialogFragment
import app.risk.RiskAppAdapter
import app.risk.seedAppsAndScanEngine
import app.scan.aidl.ScanService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The security scan over seeded apps with the stand-in engine, which flags the packages it is told are risky. */
@RunWith(RobolectricTestRunner::class)
class SecurityActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun seed() = seedAppsAndScanEngine()

    private val screens = ArrayList<ActivityController<SecurityActivity>>()

    @After
    fun clear() {
        System.clearProperty(ScanService.FLAGGED_PROPERTY)
        screens.forEach { runCatching { it.pause().stop().destroy() } } // the scan's singletons outlive a screen left open
    }

    private fun scan(flagged: String, until: (SecurityActivity) -> Boolean): SecurityActivity {
        System.setProperty(ScanService.FLAGGED_PROPERTY, flagged)
        val activity = Robolectric.buildActivity(SecurityActivity::class.java).setup().also { screens += it }.get()
        repeat(300) {
            if (until(activity)) return activity
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(5)
        }
        return activity
    }

    private fun SecurityActivity.riskList() = binding.recyclerView.adapter as RiskAppAdapter?

    /** The game is the one flagged app; its row is ticked. */
    private fun scanAndTickTheGame(): SecurityActivity {
        val activity = scan("com.example.game") { it.riskList() != null }
        val list = activity.binding.recyclerView
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.getChildAt(0).performClick()
        return activity
    }

    @Test
    fun listsExactlyTheAppsTheEngineFlags() {
        val activity = scan("com.example.game,com.example.notes") { it.riskList() != null }
        assertEquals(listOf("com.example.game", "com.example.notes"),
            activity.riskList()!!.items.map { it.packageName }.sorted())
    }

    @Test
    fun uninstallFromTheListSendsTheDeleteIntent() {
        val activity = scanAndTickTheGame()
        activity.binding.actionText.performClick()
        val dialog = ShadowDialog.getLatestDialog() as UninstallConfirmDialog
        while (shadowOf(app).nextStartedActivity != null) Unit
        dialog.binding.dialogAffirmPositive.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("com.example.game", shadowOf(app).nextStartedActivity?.data?.toString())
    }

    @Test
    fun aTickedAppThatIsUpdatedStaysTicked() {
        val activity = scanAndTickTheGame()
        // An update sends the removal broadcast with the replacing flag
        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.game")).putExtra(Intent.EXTRA_REPLACING, true))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(setOf("com.example.game"), activity.riskList()!!.selectedPackages.toSet())
        assertTrue(activity.binding.actionText.isEnabled)
    }

    @Test
    fun leavingMidScanAsksToConfirm() {
        val activity = Robolectric.buildActivity(SecurityActivity::class.java).setup().get()
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.fragments.any { it is ConfirmDialogFragment })
        assertTrue(!activity.isFinishing)
    }
}
