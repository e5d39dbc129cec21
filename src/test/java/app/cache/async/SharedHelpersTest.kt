package app.cache.async

import android.os.Bundle
import app.clean.ui.SizeFormatter
import app.core.AnalyticsListener
import app.core.EventBuilder
import e_.h_.a_.i_.a_.l__2
import analytics.tracker.core.event.log.EventReporter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SharedHelpersTest {

    @Test
    fun preferencesRoundTripAndAnswerNullWhenUnset() {
        assertNull(PreferenceManager.getLong("last_clean"))
        assertNull(PreferenceManager.getBoolean("intro_shown"))
        PreferenceManager.putLong("last_clean", 42L)
        PreferenceManager.instance.putString("count", "3")
        PreferenceManager.putBoolean("intro_shown", true)
        assertEquals(42L, PreferenceManager.getLong("last_clean"))
        assertEquals("3", PreferenceManager.getString("count"))
        assertEquals(true, PreferenceManager.getBoolean("intro_shown"))
        // the dated counters the ad placements keep
        TimestampStore.saveTimestamp("shows", 2L)
        assertEquals(2L, TimestampStore.loadTimestamp("shows"))
    }

    @Test
    fun sizesFormatWithUnitAndPrecision() {
        assertEquals("512" to "B", SizeFormatter.formatSize(512))
        assertEquals("1.50" to "KB", SizeFormatter.formatSize(1536))
        assertEquals("25.0" to "MB", SizeFormatter.formatSize(25L * 1024 * 1024))
        assertEquals("300" to "GB", SizeFormatter.formatSize(300L shl 30))
        assertEquals("0" to "B", SizeFormatter.formatSize(-1))
    }

    @Test
    fun eventsReachTheListenersWithTheirParameters() {
        val seen = mutableListOf<Pair<String, Bundle?>>()
        val listener = AnalyticsListener { name, bundle -> seen += name to bundle }
        EventBuilder.listeners.add(listener)
        try {
            EventReporter.report("boost_done") {
                putString("from", "home")
                putLong("freed", 7L)
            }
            l__2.a_.a_("home_show", null, 2)
        } finally {
            EventBuilder.listeners.remove(listener)
        }
        assertEquals(listOf("boost_done", "home_show"), seen.map { it.first })
        assertEquals("home", seen[0].second!!.getString("from"))
        assertEquals(7L, seen[0].second!!.getLong("freed"))
    }
}
