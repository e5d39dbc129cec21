package app.process.filter

import app.cache.async.PreferenceManager
import app.permanent.notification.EventIds

/** When each feature last ran; a feature run again within the cooldown goes straight to its result. */
object FeatureUsage {
    private const val KEY_PREFIX = "feature_used_"
    const val COOLDOWN_MS = 3 * 60 * 1000L

    @JvmStatic
    fun markUsed(id: EventIds) = PreferenceManager.putLong(KEY_PREFIX + id.name, System.currentTimeMillis())

    @JvmStatic
    fun isInCooldown(id: EventIds): Boolean {
        val last = PreferenceManager.getLong(KEY_PREFIX + id.name) ?: return false
        return System.currentTimeMillis() - last in 0 until COOLDOWN_MS
    }
}
