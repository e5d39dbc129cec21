package app.list

import android.content.Context
import app.cache.async.AppContext
import app.StringDecoder
import app.list.RecommendItem as AdLoadable
import app.remoteconfig.RemoteConfigValues as RemoteConfig

/**
 * Remote-config values and stored timestamps.
 */
object SettingsCache {

    val enabled = RemoteConfig.ConfigReader.getBoolean(
        StringDecoder.decode(""))

    /** Maximum age, in minutes, of a stored timestamp that still counts as recent. */
    val cooldownMinutes = RemoteConfig.ConfigReader.getLong(
        StringDecoder.decode(""))

    val prefs = AppContext.context()
        .getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE)

    val instance: SettingsCache get() = this

    /** Stores when the feature [kind] last finished. */
    fun saveCompleteTime(kind: BoostMode) {
        prefs.edit().putLong(kind.toString(), System.currentTimeMillis()).apply()
    }

    /** Orders two items by their time, ascending. */
    fun compareByTime(a: AdLoadable, b: AdLoadable): Int {
        return when {
            a.time > b.time -> 1
            a.time < b.time -> -1
            else -> 0
        }
    }

    /**
     * Returns the timestamp stored under [key] if it is valid, not in the future
     * and no older than [cooldownMinutes]; otherwise returns [default].
     */
    fun getRecentTimeOr(key: String, default: Long): Long {
        val recent = prefs.getLong(key, -1L)
        if (recent < 1) return default
        val age = System.currentTimeMillis() - recent
        return when {
            age < 0 -> default
            age > cooldownMinutes * 60 * 1000 -> default
            else -> recent
        }
    }
}
