package com.quaviro.cleaner.modules.forceStop

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.process.filter.AppCache
import com.quaviro.cleaner.clearClickThrottle
import com.quaviro.cleaner.R
import com.quaviro.cleaner.modules.phone_cool.ZalnoRexActivity
import com.quaviro.cleaner.modules.unifiedComplete.UnifiedCompleteActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ForceStopActivityTest {

    @Before
    fun forgetTheLastClick() = clearClickThrottle()

    private fun install(pkg: String, flags: Int = 0) {
        val app = ApplicationInfo().apply { packageName = pkg; name = pkg; this.flags = flags }
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = app })
    }

    private fun tick() {
        repeat(30) { // the poll runs every second on a background dispatcher
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    @Test
    fun listsTheRunningAppsAndOpensTheResultOnceAllAreStopped() {
        install("com.example.chat")
        install("com.example.game")
        AppCache.refresh()
        // opened as the phone cooler's "Stop apps" opens it
        val cooler = Robolectric.buildActivity(ZalnoRexActivity::class.java).setup().get()
        cooler.findViewById<View>(R.id.label_two).performClick()
        val intent = shadowOf(cooler).nextStartedActivity
        val activity = Robolectric.buildActivity(ForceStopActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_force_stop)
        assertEquals(2, list.adapter!!.itemCount)

        // a tap opens the app's system info page
        activity.adapter.itemClickListener!!.onItemClick(AppCache.cachedApps[0])
        assertEquals("com.example.chat", shadowOf(activity.application).nextStartedActivity.data!!.schemeSpecificPart)

        install("com.example.chat", ApplicationInfo.FLAG_STOPPED)
        tick()
        assertEquals(1, list.adapter!!.itemCount)

        install("com.example.game", ApplicationInfo.FLAG_STOPPED)
        tick()
        val result = shadowOf(activity).nextStartedActivity
        assertEquals(UnifiedCompleteActivity::class.java.name, result?.component?.className)
        assertTrue(activity.isFinishing)
        assertFalse(Robolectric.buildActivity(UnifiedCompleteActivity::class.java, result).setup().get().isFinishing) // it read its mode
    }
}
