package com.quaviro.cleaner.modules.forceStop

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.list.BoostMode
import app.process.filter.AppCache
import com.quaviro.cleaner.R
import com.quaviro.cleaner.modules.unifiedComplete.UnifiedCompleteActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ForceStopActivityTest {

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
        val intent = Intent(RuntimeEnvironment.getApplication(), ForceStopActivity::class.java)
            .putExtra("", BoostMode.FORCE_STOP)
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
        assertEquals(UnifiedCompleteActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        assertTrue(activity.isFinishing)
    }
}
