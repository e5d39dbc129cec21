package app.remoteconfig

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The application's start sets the defaults from app/settings/defaults and the ad parameters; the getters return them. */
@RunWith(RobolectricTestRunner::class)
class RemoteConfigSetupTest {
    @Test
    fun appStartSetsTheDefaultsTheGettersReturn() {
        val defaults = buildDefaults()
        assertTrue(defaults.isNotEmpty())
        defaults.forEach { (key, value) -> assertEquals(value.toString(), RemoteConfigValues.getString(key)) }
    }
}
