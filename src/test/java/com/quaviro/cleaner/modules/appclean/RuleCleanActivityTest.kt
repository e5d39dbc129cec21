package com.quaviro.cleaner.modules.appclean

import android.app.AppOpsManager
import android.content.Intent
import android.os.Looper
import android.os.Process
import android.widget.FrameLayout
import android.widget.ProgressBar
import app.cache.CacheFile
import app.clean.rules.RuleCleanAdapter
import app.clean.rules.RuleCleanFragment
import app.clean.rules.RuleGroup
import com.quaviro.cleaner.R
import com.quaviro.cleaner.clearClickThrottle
import java.io.File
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

    @Test
    fun aGroupTickedDuringTheScanCountsItsFilesOnce() {
        val app = RuntimeEnvironment.getApplication()
        val file = File(app.cacheDir, "a.jpg").apply { writeBytes(ByteArray(4096)) }
        val group = RuleGroup("Images", R.drawable.rule_image_files)
        val adapter = RuleCleanAdapter(mutableListOf<Any>(group)) {}
        val holder = adapter.createViewHolder(FrameLayout(app), 1)
        adapter.bindViewHolder(holder, 0)
        clearClickThrottle()
        holder.itemView.performClick()
        group.setItems(listOf(CacheFile("a", false, file, null)))
        group.totalSize += group.items[0].size
        adapter.scanning = false
        adapter.bindViewHolder(holder, 0)
        adapter.bindViewHolder(holder, 0)
        assertEquals(group.totalSize, adapter.totalSize)
        assertEquals(1, adapter.otherItems.size)
    }
}
