package app.cache.async

import android.content.Context
import android.content.SharedPreferences

/** The app's key-value settings, kept in SharedPreferences; a getter answers null for a key never written. */
object PreferenceManager {
    @JvmField
    val instance: PreferenceManager = this

    private val prefs: SharedPreferences
        get() = AppContext.get().getSharedPreferences("app_settings", Context.MODE_PRIVATE)

    @JvmStatic
    fun getLong(key: String): Long? = if (prefs.contains(key)) prefs.getLong(key, 0L) else null

    @JvmStatic
    fun getString(key: String): String? = prefs.getString(key, null)

    @JvmStatic
    fun getBoolean(key: String): Boolean? = if (prefs.contains(key)) prefs.getBoolean(key, false) else null

    @JvmStatic
    fun putLong(key: String, value: Long) = prefs.edit().putLong(key, value).apply()

    @JvmStatic
    fun putString(key: String, value: String) = prefs.edit().putString(key, value).apply()

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()
}
