package app.config

import app.remoteconfig.RemoteConfigValues
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The values the app sets as Remote Config defaults are what the facade's getters return; the ad framework's reader falls back to its own default when the value is empty or 0. */
@RunWith(RobolectricTestRunner::class)
class RemoteConfigReadTest {
    @Test
    fun gettersReturnTheDefaultsAndTheReaderFallsBack() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("limit" to 10000, "enabled" to true, "ratio" to 0.3, "zero" to 0L))

        assertEquals(10000L, RemoteConfigValues.getLong("limit"))
        assertEquals(true, RemoteConfigValues.ConfigReader.isEnabled("enabled"))
        assertEquals("0.3", RemoteConfigValues.getString("ratio"))
        assertEquals("", RemoteConfigValues.getString("absent"))

        val reader = RemoteConfigReader()
        assertEquals(10000L, reader.getLong("limit", 5L))
        assertEquals(5L, reader.getLong("zero", 5L))
        assertEquals("fallback", reader.getString("absent", "fallback"))
        assertEquals(0.3, reader.getDouble("ratio", 1.0), 0.0)
    }
}
