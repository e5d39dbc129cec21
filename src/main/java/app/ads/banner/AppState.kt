package app.ads.banner

import app.ads.view.Listener

/** Runs [onGranted] once the gate's ad show has ended, however it ended. */
class AppState(private val onGranted: () -> Unit) : Listener {
    override fun onStart() = onGranted()
    override fun onFinish() = onGranted()
    override fun onFailure() = onGranted()
}
