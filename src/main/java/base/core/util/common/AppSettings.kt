package base.core.util.common

import base.core.main.data.PrefsHolder

/** Launch-wide flags: whether the app has been launched before and whether the user accepted the privacy terms. */
object AppSettings {
    private const val KEY_LAUNCHED = "app_launched"
    private const val KEY_PRIVACY_ACCEPTED = "privacy_accepted"

    @JvmStatic
    fun isFirstLaunch(): Boolean = !PrefsHolder.prefs.getBoolean(KEY_LAUNCHED, false)

    @JvmStatic
    fun setLaunched() = PrefsHolder.prefs.edit().putBoolean(KEY_LAUNCHED, true).apply()

    @JvmStatic
    fun isPrivacyAccepted(): Boolean = PrefsHolder.prefs.getBoolean(KEY_PRIVACY_ACCEPTED, false)

    @JvmStatic
    fun setPrivacyAccepted() = PrefsHolder.prefs.edit().putBoolean(KEY_PRIVACY_ACCEPTED, true).apply()
}
