package app.ui.prefs

import android.app.Activity
import app.forcestop.ui.PrefsStore

/**
 * The rating prompt of the result page: due until the user has rated; [check] shows the five-star dialog
 * on a live page.
 */
object FeatureGate {
    @JvmStatic
    fun isEnabled(): Boolean = !PrefsStore.hasRated()

    @JvmStatic
    fun check(activity: Activity) {
        if (!isEnabled() || activity.isFinishing || activity.isDestroyed) return
        FiveStarDialog(activity) { liked -> if (liked) PrefsStore.instance.put(PrefsStore.ratedKey, true) }.show()
    }
}
