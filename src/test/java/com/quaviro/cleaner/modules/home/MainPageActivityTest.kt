package com.quaviro.cleaner.modules.home

import android.os.Looper
import android.view.View
import com.quaviro.cleaner.R
import com.quaviro.cleaner.modules.junkclean.JunkCleanActivity
import org.junit.Assert.assertEquals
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
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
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
}
