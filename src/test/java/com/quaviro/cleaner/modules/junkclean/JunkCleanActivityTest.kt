package com.quaviro.cleaner.modules.junkclean

import android.app.AppOpsManager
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
import com.quaviro.cleaner.clearClickThrottle
import com.quaviro.cleaner.modules.unifiedComplete.UnifiedCompleteActivity
import java.io.File
import java.io.RandomAccessFile
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import android.provider.Settings
import app.cache.StorageCleaner
import app.clean.ui.PermissionDialog
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

@RunWith(RobolectricTestRunner::class)
class JunkCleanActivityTest {

    private fun seed(path: String, bytes: Long): File =
        File(Environment.getExternalStorageDirectory(), path).apply {
            parentFile!!.mkdirs()
            RandomAccessFile(this, "rw").use { it.setLength(bytes) }
        }

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun allFilesAccess(mode: Int) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).setPackagesForUid(Process.myUid(), app.packageName)
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName, mode)
        ShadowEnvironment.addExternalDir("emulated")
    }

    /** A tap on a throttled button: the throttle's clock is shared by all screens (and tests), so it starts afresh. */
    private fun tap(view: View) {
        idle(500)
        clearClickThrottle()
        view.performClick()
    }

    private fun grantAllFilesAccess() = allFilesAccess(AppOpsManager.MODE_ALLOWED)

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

    @After
    fun tearDown() {
        CacheManager2.release()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
    }

    /** Remote limits above zero, so a screen without storage access asks for it. */
    private fun askForAccess() {
        allFilesAccess(AppOpsManager.MODE_ERRORED)
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("" to 5L))
    }

    @Test
    fun withoutStorageAccessTheDialogAsksAndAllowingOpensTheGuideThenScans() {
        askForAccess()
        val activity = Robolectric.buildActivity(JunkCleanActivity::class.java).setup().get()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is PermissionDialog && dialog.isShowing)
        assertNull(CacheManager2.current())

        tap(dialog.findViewById(R.id.tv_permission_allow))
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.toList()
        assertEquals(setOf(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, "com.quaviro.utils.permission.AndroidRPermissionGuideActivity"),
            started.map { it.action ?: it.component?.className }.toSet())

        // access granted in the system page: the screen goes on and scans
        grantAllFilesAccess()
        idle(800)
        assertTrue(CacheManager2.current() != null)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun decliningStorageAccessClosesTheScreen() {
        askForAccess()
        val activity = Robolectric.buildActivity(JunkCleanActivity::class.java).setup().get()
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_permission_cancel))
        assertTrue(activity.isFinishing)
        assertNull(CacheManager2.current())
    }

    @Test
    fun rightAfterACleanItGoesStraightToTheResult() {
        StorageCleaner.cleanupCaches(null, null, null, false, false)
        val activity = Robolectric.buildActivity(JunkCleanActivity::class.java).setup().get()
        assertEquals(UnifiedCompleteActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
