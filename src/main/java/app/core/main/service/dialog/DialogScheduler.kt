package app.core.main.service.dialog

import android.app.Activity
import app.forcestop.ui.PrefsStore
import app.ui.prefs.FiveStarDialog

/**
 * The dialog the home screen shows when the user comes back from a feature: the five-star rating dialog,
 * once per process and only until the user has rated.
 */
object DialogScheduler {
    var due = false
    private var shown = false

    @JvmStatic
    fun prepare() {
        due = !shown && !PrefsStore.hasRated()
    }

    @JvmStatic
    fun show(activity: Activity, onDone: () -> Unit) {
        if (!due) return
        due = false
        shown = true
        FiveStarDialog(activity) { liked ->
            if (liked) PrefsStore.instance.put(PrefsStore.ratedKey, true)
            onDone()
        }.show()
    }
}
