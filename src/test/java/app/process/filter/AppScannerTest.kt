package app.process.filter

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import app.countdown.view.BoostHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppScannerTest {

    private fun install(pkg: String, flags: Int) {
        val app = ApplicationInfo().apply { packageName = pkg; name = pkg; this.flags = flags }
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = app })
    }

    @Test
    fun listsRunningUserAppsOnlyAndEmptiesAsTheyStop() {
        install("com.example.chat", 0)
        install("com.example.game", 0)
        install("com.android.phone", ApplicationInfo.FLAG_SYSTEM)
        install("com.example.idle", ApplicationInfo.FLAG_STOPPED)
        val context = RuntimeEnvironment.getApplication()

        assertEquals(listOf("com.example.chat", "com.example.game"), AppScanner.collectAppEntries(context).map { it.packageName })

        // the user force-stops one in its app-info page
        install("com.example.game", ApplicationInfo.FLAG_STOPPED)
        AppCache.refresh()
        assertEquals(listOf("com.example.chat"), AppCache.cachedApps.map { it.packageName })
    }

    @Test
    fun aFinishedBoostCountsAsRecent() {
        assertFalse(BoostHelper.wasBoostedRecently())
        BoostHelper.recordBoostTime()
        assertTrue(BoostHelper.wasBoostedRecently())
    }
}
