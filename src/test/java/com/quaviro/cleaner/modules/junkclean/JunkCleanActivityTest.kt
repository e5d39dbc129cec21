package com.quaviro.cleaner.modules.junkclean

import android.Manifest
import android.os.Environment
import android.os.Looper
import android.os.Process
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.cache.CacheManager2
import app.clean.ui.CleaningFragment
import app.clean.ui.JunkCleanAdapter
import com.quaviro.cleaner.R
import com.quaviro.cleaner.modules.unifiedComplete.UnifiedCompleteActivity
import java.io.File
import java.io.RandomAccessFile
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
class JunkCleanActivityTest {

    private fun seed(path: String, bytes: Long): File =
        File(Environment.getExternalStorageDirectory(), path).apply {
            parentFile!!.mkdirs()
            RandomAccessFile(this, "rw").use { it.setLength(bytes) }
        }

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun grantAllFilesAccess() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).setPackagesForUid(Process.myUid(), app.packageName)
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        ShadowEnvironment.addExternalDir("emulated")
    }

    @Test
    fun scanShowsTheJunkByCategoryThenCleansTheSelectedAndOpensTheResult() {
        grantAllFilesAccess()
        val apk = seed("Download/old-game.apk", 2048)
        val video = seed("Movies/trip.mp4", 11L * 1024 * 1024)

        val activity = Robolectric.buildActivity(JunkCleanActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_scan_result)
        val deadline = System.currentTimeMillis() + 15_000
        while (activity.findViewById<View>(R.id.btn_optimize).visibility != View.VISIBLE && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            idle(300)
        }
        assertTrue(CacheManager2.current()!!.isFinished)

        // one row a category found, with its size: the APK (selected) and the large video (not selected)
        val rows = (list.adapter as JunkCleanAdapter).items.map { it.throughput.attempts to it.throughput.bytes }
        assertEquals(listOf(3 to 2048L, 5 to 11L * 1024 * 1024), rows)
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(activity.getString(R.string.clean_apk_files), first.findViewById<TextView>(R.id.tv_type_name).text.toString())
        assertEquals("2.00KB", first.findViewById<TextView>(R.id.tv_type_size).text.toString())

        activity.findViewById<View>(R.id.btn_optimize).performClick()
        idle(100)
        assertFalse(apk.exists())
        assertTrue(video.exists())
        assertTrue(activity.supportFragmentManager.fragments.any { it is CleaningFragment })

        idle(2500)
        assertEquals(UnifiedCompleteActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
