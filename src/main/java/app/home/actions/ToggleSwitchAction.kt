package app.home.actions

import app.forcestop.ui.PrefsStore
import com.quaviro.cleaner.widget.SimpleSwitch

/**
 * Reads PrefsStore.isEnabled(), writes the inverted value back to the preferences,
 * then updates [SimpleSwitch] state via [SimpleSwitch.setOpenState] so the UI reflects the new value.
 */
class ToggleSwitchAction(
    /** The [SimpleSwitch] view; toggled via [SimpleSwitch.setOpenState] after state flips. */
    private val switchView: SimpleSwitch,
) : () -> Unit {
    override fun invoke() {
        // Invert the stored enabled flag.
        val currentState = PrefsStore.isEnabled()
        PrefsStore.preferences.edit()
            .putBoolean(PrefsStore.enabledKey, !currentState)
            .apply()

        switchView.setOpenState(!currentState)
    }
}
