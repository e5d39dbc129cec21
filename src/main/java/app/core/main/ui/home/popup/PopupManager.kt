package app.core.main.ui.home.popup

import app.cache.async.AppContext
import com.quaviro.cleaner.R

/**
 * State of the home popup: the preference keys MainPageActivity keeps its interval/daily-cap bookkeeping
 * under, the messages it rotates through, and the popup on screen.
 */
object PopupManager {
    var currentDialog: PopupFragment? = null
    var needsReset = true
    var retryCount = 0
    /** Index of the message buildMessage picked last; MainPageActivity stores it. */
    var indexValue = -1L
    var lastMessage: String? = null
    var lastShowTime = 0L

    val lastShownKey = "popup_last_shown"
    val countKey = "popup_day_count"
    val lastIndexKey = "popup_last_index"
    /** Minimum time between two popups. */
    var intervalMinutes = 30

    val items = listOf(R.string.popup_junk, R.string.popup_boost, R.string.popup_battery)

    fun pageList(): List<String> = items.map { AppContext.getContext().getString(it) }

    /** The message after index [next] (wrapping), or "" when there is none. */
    fun buildMessage(next: Int, showTime: Long, pistols: List<String>): String {
        if (pistols.isEmpty()) return ""
        val index = (next + 1) % pistols.size
        indexValue = index.toLong()
        lastShowTime = showTime
        return pistols[index]
    }

    fun show(message: String, showTime: Long) {
        lastMessage = message
        lastShowTime = showTime
    }

    /** The popup's button closes it. */
    val popupCallback: (PopupFragment) -> Unit = { popup ->
        popup.dismissAllowingStateLoss()
        currentDialog = null
    }
}
