package app.scene

import android.app.NotificationManager
import android.content.Context
import app.monitor.process.SceneType
import app.monitor.storage.NotificationStyle
import com.quaviro.cleaner.modules.scene.newUser.NewUserScanSceneActivity
import com.quaviro.cleaner.modules.scene.ui.SceneActivity
import com.quaviro.cleaner.modules.scene.ui.SceneOutActivity
import com.ralrobex.startup.message.StartUpMessageHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SceneFlowTest {
    private val app = RuntimeEnvironment.getApplication()
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    private fun passStartTimeout() =
        shadowOf(StartUpMessageHandler.handler.looper).idleFor(Duration.ofMillis(StartUpMessageHandler.OUT_OF_DATE_TIME + 100))

    private fun fireDueClean() {
        SceneScheduler.recordSceneShown(SceneScheduler)
        SceneScheduler.scheduleScene(SceneType.CLEAN)
        assertEquals(listOf(SceneType.CLEAN), SceneScheduler.runDue(System.currentTimeMillis() + SceneScheduler.REMIND_AFTER_MS + 1))
    }

    @Test
    fun dueSceneOpensItsScenePage() {
        fireDueClean()
        val started = shadowOf(app).nextStartedActivity
        val page = Class.forName(started.component!!.className)
        assertTrue(SceneActivity::class.java.isAssignableFrom(page))
        assertEquals(SceneType.CLEAN, started.getSerializableExtra(SceneActivity.EXTRA_SCENE))
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildActivity(page as Class<SceneActivity>, started).setup()
        passStartTimeout()
        assertTrue(notifications.isEmpty())
    }

    @Test
    fun failedBackgroundStartPostsTheNotificationWhoseTapOpensTheFeature() {
        fireDueClean()
        shadowOf(app).nextStartedActivity
        passStartTimeout()
        assertEquals(1, notifications.size)
        assertTrue(shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(NotificationStyle.CLEAN.id) != null)
        val tap = shadowOf(notifications[0].contentIntent).savedIntent
        assertEquals(SceneOutActivity::class.java.name, tap.component!!.className)
        Robolectric.buildActivity(SceneOutActivity::class.java, tap).setup()
        val feature = shadowOf(app).nextStartedActivity
        assertTrue(feature != null)
    }

    @Test
    fun newUsersFirstSceneIsTheScanScene() {
        SceneScheduler.scheduleScene(SceneType.BOOST)
        SceneScheduler.runDue(System.currentTimeMillis() + SceneScheduler.REMIND_AFTER_MS + 1)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(NewUserScanSceneActivity::class.java.name, started.component!!.className)
    }

    @Test
    fun sceneNotDuePostsNothing() {
        SceneScheduler.scheduleScene(SceneType.BOOST)
        assertTrue(SceneScheduler.runDue(System.currentTimeMillis()).isEmpty())
        assertNull(shadowOf(app).nextStartedActivity)
        passStartTimeout()
        assertTrue(notifications.isEmpty())
    }
}
