package com.quaviro.cleaner.modules.home

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.core.main.ui.home.popup.PopupManager
import app.home.actions.HomeFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quaviro.cleaner.clearClickThrottle
import com.quaviro.cleaner.R
import com.quaviro.cleaner.modules.appclean.RuleCleanActivity
import com.quaviro.cleaner.modules.junkclean.JunkCleanActivity
import com.quaviro.cleaner.modules.networkTest.NetworkTestActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainPageActivityTest {
    @Before
    fun forgetTheLastClick() = clearClickThrottle()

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

    /** Both tool lists show their rows; a tap on a row (the first of each list) opens its tool. */
    @Test
    fun theToolListsShowTheirRowsAndOpenTheirTools() {
        val home = open()
        val types = home.findViewById<RecyclerView>(R.id.rvTools)
        val lists = (0 until types.childCount).map { types.getChildAt(it).findViewById<RecyclerView>(R.id.rvItem) }
        assertEquals(listOf(HomeFragment.DEEP_CLEAN_TOOLS.size, HomeFragment.TOOL_BOX.size), lists.map { it.childCount })
        assertTrue(lists.all { list -> (0 until list.childCount).all { list.getChildAt(it).isShown } })

        lists[0].getChildAt(0).performClick()
        assertEquals(RuleCleanActivity::class.java.name, shadowOf(home).nextStartedActivity?.component?.className)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the rows' click throttle
        lists[1].getChildAt(0).performClick()
        assertEquals(NetworkTestActivity::class.java.name, shadowOf(home).nextStartedActivity?.component?.className)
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
