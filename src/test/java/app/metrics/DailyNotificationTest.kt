package app.metrics

import android.app.NotificationManager
import android.os.PowerManager
import com.quaviro.cleaner.modules.home.MainPageActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DailyNotificationTest {
    private val app = RuntimeEnvironment.getApplication()
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    private fun screenOn(on: Boolean) = shadowOf(app.getSystemService(PowerManager::class.java)).setIsInteractive(on)

    @Test
    fun postsOnceWhileTheScreenIsOnAndOpensTheHomeScreen() {
        screenOn(true)
        NotificationPoster.instance()
        NotificationPoster.instance()
        assertEquals(1, notifications.size)
        val tap = shadowOf(notifications[0].contentIntent).savedIntent
        assertEquals(MainPageActivity::class.java.name, tap.component!!.className)
    }

    @Test
    fun screenOffPostsNothing() {
        screenOn(false)
        NotificationPoster.instance()
        assertEquals(0, notifications.size)
    }

    @Test
    fun doesNotPostAgainTheSameDayAfterItWasCleared() {
        screenOn(true)
        NotificationPoster.instance()
        app.getSystemService(NotificationManager::class.java).cancelAll()
        NotificationPoster.instance()
        assertEquals(0, notifications.size)
    }
}
