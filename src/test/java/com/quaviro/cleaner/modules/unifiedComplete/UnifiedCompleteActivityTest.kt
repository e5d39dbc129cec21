package com.quaviro.cleaner.modules.unifiedComplete

import android.app.Activity
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.list.BoostMode
import app.list.RecommendFragment
import app.list.SettingsCache
import app.forcestop.ui.PrefsStore
import app.remoteconfig.RemoteConfigValues
import app.ui.prefs.FiveStarDialog
import com.quaviro.cleaner.R
import com.quaviro.cleaner.modules.junkclean.JunkCleanActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** A finished feature ends on the result page: its time is kept, the rating dialog shows, the other features are offered and start. */
@RunWith(RobolectricTestRunner::class)
class UnifiedCompleteActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun open(mode: BoostMode): UnifiedCompleteActivity {
        val feature = Robolectric.buildActivity(Activity::class.java).setup().get()
        RemoteConfigValues.showResult(feature, mode, false, false)
        val intent = shadowOf(feature).nextStartedActivity
        assertEquals(UnifiedCompleteActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(UnifiedCompleteActivity::class.java, intent).setup().get()
    }

    private fun idle(ms: Long) {
        repeat((ms / 100).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(5) }
    }

    private fun UnifiedCompleteActivity.list(): RecyclerView? =
        supportFragmentManager.fragments.filterIsInstance<RecommendFragment>().firstOrNull()?.view as RecyclerView?

    @Test
    fun theResultPageListsTheOtherFeaturesAndStartsOne() {
        PrefsStore.instance.put(PrefsStore.ratedKey, false) // not rated yet: the store outlives a test, and other keys share the hidden key
        val page = open(BoostMode.WIFI)
        assertTrue(SettingsCache.prefs.getLong(BoostMode.WIFI.toString(), 0L) > 0L)
        idle(3500) // the list after the page's animation, the rating dialog 1.5 s later
        val rating = ShadowDialog.getLatestDialog()
        assertTrue(rating is FiveStarDialog && rating.isShowing)
        val list = page.list()!!
        list.measure(0, 0); list.layout(0, 0, 1080, 10000)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        val titles = rows.mapNotNull { it.findViewById<TextView?>(R.id.tv_title)?.text?.toString() }
        for (offered in listOf(R.string.unified_complete_list_item_clean_title, R.string.unified_complete_list_item_boost_title,
                R.string.unified_complete_list_item_battery_title, R.string.main_antivirus)) {
            assertTrue(app.getString(offered), app.getString(offered) in titles)
        }
        assertFalse(app.getString(R.string.wifi) in titles) // the page's own feature is not offered again

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10)) // the click throttle keeps the last click's uptime; the clock starts again in each test
        rows.first { it.findViewById<TextView?>(R.id.tv_title)?.text == app.getString(R.string.unified_complete_list_item_clean_title) }
            .findViewById<Button>(R.id.button).performClick()
        val started = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(started.toString(), JunkCleanActivity::class.java.name in started)
    }

    @Test
    fun backLeavesOnlyOnceThePageHasSettled() {
        val page = open(BoostMode.SECURITY)
        page.onBackPressed()
        assertFalse(page.isFinishing)
        idle(1500)
        page.onBackPressed()
        assertTrue(page.isFinishing)
    }
}
