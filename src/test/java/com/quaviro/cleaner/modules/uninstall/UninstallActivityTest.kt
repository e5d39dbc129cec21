package com.quaviro.cleaner.modules.uninstall

import android.app.Activity
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.CheckBox
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.dialog.UninstallAdapter
import com.quaviro.cleaner.R
import com.quaviro.cleaner.clearClickThrottle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class UninstallActivityTest {
    private val packages = listOf("com.example.one", "com.example.two", "com.example.three")

    @Before
    fun seedApps() {
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        packages.forEachIndexed { i, name ->
            pm.installPackage(PackageInfo().apply {
                packageName = name
                firstInstallTime = 1000L * (i + 1)
                applicationInfo = ApplicationInfo().apply { packageName = name; nonLocalizedLabel = name.substringAfterLast('.') }
            })
            pm.setApplicationIcon(name, ColorDrawable(Color.GREEN))
        }
    }

    // The tap throttle is one app-wide timestamp; clear it so later tests' first tap counts
    @After
    fun clearTapThrottle() {
        clearClickThrottle()
    }

    /** Runs the main looper, with time for background work, until [done] holds (at most about a second). */
    private fun waitUntil(done: () -> Boolean) = repeat(50) {
        if (!done()) { Thread.sleep(20); ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS) }
    }

    private fun open(): Pair<UninstallActivity, RecyclerView> {
        val activity = Robolectric.buildActivity(UninstallActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // The installed apps are read in the background, then shown on the main thread
        waitUntil { (list.adapter?.itemCount ?: 0) >= packages.size }
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        return activity to list
    }

    @Test
    fun uninstallsTheSelectedAppsOneByOne() {
        val (activity, list) = open()
        val adapter = list.adapter as UninstallAdapter
        assertEquals(3, adapter.itemCount)
        waitUntil { adapter.iconCache.size >= packages.size } // each row's icon is loaded in the background, then shown
        adapter.items.forEachIndexed { row, app ->
            val icon = list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<ImageView>(R.id.icon).drawable
            assertNotNull(adapter.iconCache[app.packageName]); assertEquals(adapter.iconCache[app.packageName], icon)
        }
        val chosen = adapter.items.take(2).map { it.packageName }
        for (row in 0..1) list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<CheckBox>(R.id.check_box).performClick()

        activity.findViewById<android.view.View>(R.id.confirm_button).performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // taps are throttled to one per 400 ms of uptime
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.dialog_affirm_positive).performClick()

        val pm = shadowOf(activity.packageManager)
        for (name in chosen) {
            val request = shadowOf(activity).nextStartedActivityForResult
            assertEquals(name, request.intent.data.toString())
            pm.deletePackage(name)
            shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null)
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            list.measure(0, 0); list.layout(0, 0, 1080, 4000)
            adapter.items.forEachIndexed { row, app -> // the list is drawn again: an app still to go stays ticked
                assertEquals(app.packageName in chosen, list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<CheckBox>(R.id.check_box).isChecked)
            }
        }
        assertNull(shadowOf(activity).nextStartedActivityForResult)
        assertEquals(packages - chosen.toSet(), adapter.items.map { it.packageName })
    }

    @Test
    fun confirmWithNothingSelectedDoesNothing() {
        val (activity, _) = open()
        val dialogBefore = ShadowDialog.getLatestDialog()
        activity.findViewById<android.view.View>(R.id.confirm_button).performClick()
        assertEquals(dialogBefore, ShadowDialog.getLatestDialog())
        assertNull(shadowOf(activity).nextStartedActivityForResult)
    }
}
