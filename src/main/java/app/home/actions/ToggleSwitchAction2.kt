package app.home.actions

import app.forcestop.ui.PrefsStore
import com.quaviro.cleaner.widget.SimpleSwitch

// Flips the stored enabled flag and shows the new state on the switch.
class ToggleSwitchAction2(val switch: SimpleSwitch) : () -> Unit {
    override fun invoke() {
        val newState = !PrefsStore.isEnabled()
        PrefsStore.prefs.edit().putBoolean(PrefsStore.enabledKey, newState).apply()
        switch.setOpenState(newState)
    }
}
