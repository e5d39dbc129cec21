package app.callback

import android.app.Activity
import app.home.actions.IntentExtras
import com.quaviro.cleaner.modules.boost.BoostOptimizedActivity
import com.quaviro.cleaner.modules.home.MainPageActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** After the splash the app goes to the screen it was opened for, else home. */
@RunWith(RobolectricTestRunner::class)
class AppLauncherTest {
    private fun next(target: IntentExtras?): String? {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppLauncher.pendingTarget = target
        AppLauncher.launchNext(activity)
        return shadowOf(activity).nextStartedActivity?.component?.className
    }

    @Test
    fun opensThePendingTargetElseHome() {
        assertEquals(BoostOptimizedActivity::class.java.name, next(IntentExtras.PHONE_BOOST))
        assertEquals(MainPageActivity::class.java.name, next(null))
    }
}
