package app.cache.async

import android.content.Context
import android.content.SharedPreferences

/** The app's key-value settings, kept in SharedPreferences; a getter answers null for a key never written or holding another type. */
object PreferenceManager {
    @JvmField
    val instance: PreferenceManager = this

    private val prefs: SharedPreferences
        get() = AppContext.get().getSharedPreferences("app_settings", Context.MODE_PRIVATE)

    @JvmStatic
    fun getLong(key: String): Long? = prefs.all[key] as? Long

    @JvmStatic
    fun getString(key: String): String? = prefs.all[key] as? String

    @JvmStatic
    fun getBoolean(key: String): Boolean? = prefs.all[key] as? Boolean

    @JvmStatic
    fun putLong(key: String, value: Long) = prefs.edit().putLong(key, value).apply()

    @JvmStatic
    fun putString(key: String, value: String) = prefs.edit().putString(key, value).apply()

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()
}
