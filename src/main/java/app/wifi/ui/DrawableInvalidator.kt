package app.wifi.ui

import com.quaviro.cleaner.modules.wifi.WifiActivity

/** Callback that runs [WifiActivity.showExitDialog] on the given activity. */
class DrawableInvalidator(private val activity: WifiActivity) : () -> Unit {

    override fun invoke() {
        activity.showExitDialog()
    }
}
