package app.receiver

import android.content.pm.ShortcutManager
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home's shortcut icon asks the launcher to pin the app's shortcut, and asks only once. */
@RunWith(RobolectricTestRunner::class)
class ShortcutPinnerTest {
    @Test
    fun asksToPinOnce() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("" to true))
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val shortcuts = shadowOf(activity.getSystemService(ShortcutManager::class.java))
        shortcuts.setIsRequestPinShortcutSupported(true)

        ShortcutPinner.requestPin(activity)
        ShortcutPinner.requestPin(activity)

        assertEquals(1, activity.getSystemService(ShortcutManager::class.java).pinnedShortcuts.size)
    }
}
