package app.risk

import android.os.Looper
import app.scan.ScanBridge
import app.scan.aidl.ScanService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The security scan over seeded apps: the engine (stand-in) is bound, scans the installed apps, then the
 * apps of that scan again, and the risky list the screen shows is what it flagged.
 */
@RunWith(RobolectricTestRunner::class)
class SecurityScanTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun seed() = seedAppsAndScanEngine()

    @After
    fun clear() {
        System.clearProperty(ScanService.FLAGGED_PROPERTY)
    }

    private fun scan(flagged: String): List<String>? {
        System.setProperty(ScanService.FLAGGED_PROPERTY, flagged)
        var risky: List<String>? = null
        InstalledAppCache.reset()
        InstalledAppCache.listeners.add { apps: ArrayList<RiskAppItem> -> risky = apps.map { it.packageName } }
        ScanBridge.bind(app)
        repeat(100) {
            if (risky != null) return risky
            PendingScanCheck()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        return risky
    }

    @Test
    fun listsNoneWhenTheEngineFlagsNone() {
        assertEquals(emptyList<String>(), scan(""))
    }
}
