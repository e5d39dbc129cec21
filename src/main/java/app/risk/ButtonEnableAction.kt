package app.risk

import com.quaviro.cleaner.modules.security.SecurityActivity

/** The uninstall button is enabled while some risky app is selected. */
class ButtonEnableAction(private val activity: SecurityActivity) : (List<String>) -> Unit {
    override fun invoke(selected: List<String>) {
        activity.binding.actionText.isEnabled = selected.isNotEmpty()
    }
}
