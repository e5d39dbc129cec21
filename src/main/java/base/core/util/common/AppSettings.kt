package base.core.util.common

import app.cache.async.PreferenceManager

/** Launch-wide flags: whether the app has been launched before and whether the user accepted the privacy terms. */
object AppSettings {
    private const val KEY_LAUNCHED = "app_launched"
    private const val KEY_PRIVACY_ACCEPTED = "privacy_accepted"

    @JvmStatic
    fun isFirstLaunch(): Boolean = PreferenceManager.getBoolean(KEY_LAUNCHED) != true

    @JvmStatic
    fun setLaunched() = PreferenceManager.putBoolean(KEY_LAUNCHED, true)

    @JvmStatic
    fun isPrivacyAccepted(): Boolean = PreferenceManager.getBoolean(KEY_PRIVACY_ACCEPTED) == true

    @JvmStatic
    fun setPrivacyAccepted() = PreferenceManager.putBoolean(KEY_PRIVACY_ACCEPTED, true)
}
