package com.quaviro.cleaner.modules.appclean

import android.app.AppOpsManager
import android.content.Intent
import android.os.Looper
import android.os.Process
import android.widget.ProgressBar
import app.clean.rules.RuleCleanFragment
import com.quaviro.cleaner.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

@RunWith(RobolectricTestRunner::class)
class RuleCleanActivityTest {

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun scansTheAppsFoldersByRuleAndWithNothingFoundCloses() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).setPackagesForUid(Process.myUid(), app.packageName)
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        ShadowEnvironment.addExternalDir("emulated")

        val intent = Intent(app, RuleCleanActivity::class.java).putExtra(RuleCleanActivity.packageExtraKey, "com.example.chat")
        val activity = Robolectric.buildActivity(RuleCleanActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<RuleCleanFragment>().single()
        assertTrue(fragment.scanner != null)
        idle(1000)
        val bar = activity.findViewById<ProgressBar>(R.id.pb_rule_scan)
        assertTrue(bar.progress in 1..99)
        assertFalse(activity.isFinishing)

        val deadline = System.currentTimeMillis() + 15_000
        while (!activity.isFinishing && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            idle(200)
        }
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withoutAnAppItClosesAtOnce() {
        val activity = Robolectric.buildActivity(RuleCleanActivity::class.java).setup().get()
        assertTrue(activity.isFinishing)
        assertEquals(0, activity.supportFragmentManager.fragments.size)
    }
}
