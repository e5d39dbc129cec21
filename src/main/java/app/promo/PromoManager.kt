package app.promo

import android.app.Activity
import android.content.Context
import app.cache.async.ActivityState
import app.cache.async.ActivityTracker
import app.cache.async.AppContext
import app.forcestop.ui.PrefsStore
import app.list.BoostMode
import app.ui.prefs.FiveStarDialog

/** The rating prompt: counts finished features; [show] asks for a rating once one has finished. */
object PromoManager {
    val instance: PromoManager get() = this
    private val prefs get() = AppContext.getContext().getSharedPreferences("promo", Context.MODE_PRIVATE)

    fun completedCount(): Int = prefs.getInt("completed", 0)

    /** A feature of [kind] finished; runs the user did not start ([auto]) don't count. */
    fun record(kind: BoostMode, auto: Boolean) {
        if (!auto) prefs.edit().putInt("completed", completedCount() + 1).putString("last_kind", kind.name).apply()
    }

    /** Shows the five-star dialog on [context] (else on the resumed screen) when due. */
    fun show(context: Context? = null, showResultPage: Boolean = false) {
        val activity = context as? Activity
            ?: ActivityTracker.records.entries.firstOrNull { it.value.state == ActivityState.RESUMED }?.key
            ?: return
        if (completedCount() == 0 || PrefsStore.hasRated() || activity.isFinishing) return
        FiveStarDialog(activity) { liked -> if (liked) PrefsStore.instance.put(PrefsStore.ratedKey, true) }.show()
    }
}
