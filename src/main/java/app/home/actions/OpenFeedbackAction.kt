package app.home.actions

import app.receiver.ShortcutPinner
import com.quaviro.cleaner.modules.home.MainPageActivity

class OpenFeedbackAction(private val activity: MainPageActivity) : () -> Unit {
    override fun invoke() {
        ShortcutPinner.requestPin(activity)
    }
}
