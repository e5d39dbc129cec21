package app.permanent.notification

import android.app.Application
import android.content.Intent
import app.monitor.process.SceneType
import com.quaviro.cleaner.modules.notification.MainNotificationService
import com.quaviro.cleaner.modules.scene.ui.SceneOutActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PermanentNotificationTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun startPostsTheForegroundNotificationWhoseButtonsOpenTheirScenes() {
        PermanentNotificationController.started = false // objects outlive one test's application
        PermanentNotificationController.start()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val serviceIntent = shadowOf(app).nextStartedService
        assertEquals(MainNotificationService::class.java.name, serviceIntent.component!!.className)
        val service = Robolectric.buildService(MainNotificationService::class.java, serviceIntent).create().startCommand(0, 1).get()
        assertNotNull(shadowOf(service).lastForegroundNotification)

        fun scene(p: android.app.PendingIntent): Pair<String, Any?> {
            val i: Intent = shadowOf(p).savedIntent
            return i.component!!.className to i.extras!!.keySet().map { i.extras!!.get(it) }.firstOrNull { it is SceneType }
        }
        val out = SceneOutActivity::class.java.name
        assertEquals(out to SceneType.BOOST, scene(PermanentNotification.boostIntent))
        assertEquals(out to SceneType.CPU, scene(PermanentNotification.cpuIntent))
        assertEquals(out to SceneType.CLEAN, scene(PermanentNotification.cleanIntent))
        assertEquals(out to SceneType.BATTERY, scene(PermanentNotification.batteryIntent))
        assertEquals(out to SceneType.SECURITY, scene(PermanentNotification.securityIntent))
    }
}
