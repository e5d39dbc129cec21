package com.quaviro.cleaner.modules.home

import android.os.Looper
import android.view.View
import app.core.main.ui.home.popup.PopupManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quaviro.cleaner.R
import com.quaviro.cleaner.modules.junkclean.JunkCleanActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainPageActivityTest {
    private fun open(): MainPageActivity {
        val activity = Robolectric.buildActivity(MainPageActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        return activity
    }

    private fun MainPageActivity.tapAndNext(id: Int): String? {
        findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(this).nextStartedActivity?.component?.className
    }

    @Test
    fun theCleanCardStartsJunkClean() {
        assertEquals(JunkCleanActivity::class.java.name, open().tapAndNext(R.id.tv_button))
    }

    @Test
    fun theSettingsIconOpensSettings() {
        assertEquals(SettingActivity::class.java.name, open().tapAndNext(R.id.ivSetting))
    }

    /** With the popup on, the home shows one on opening and no second one within the 30-minute interval. */
    @Test
    fun thePopupWaitsItsInterval() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(
            mapOf(POPUP_ON to true, POPUP_AFTER_RESET to true, POPUP_DAILY_CAP to 5L)
        )
        val controller = Robolectric.buildActivity(MainPageActivity::class.java).setup()
        val first = PopupManager.currentDialog
        assertNotNull(first)
        PopupManager.popupCallback(first!!)
        shadowOf(Looper.getMainLooper()).idle()

        controller.pause().resume()
        assertNull(PopupManager.currentDialog)
    }

    private companion object {
        // the flags MainPageActivity.onResume reads, as the code names them
        const val POPUP_ON = "AgZfCz4cCg8EDG0KCA4FBQ02VwAADQUP"
        const val POPUP_AFTER_RESET = "BAxFGxIKGzUMAEAdFTAABDUaWgEW"
        const val POPUP_DAILY_CAP = "AgZfCz4cCg8EDG0DABc2CQUcXBo="
    }
}
