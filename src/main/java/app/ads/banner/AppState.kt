package app.ads.banner

import app.ads.view.Listener

/** The consent gate's show callback: whatever the ad did, the gated action runs afterwards. */
class AppState(private val onGranted: () -> Unit) : Listener {
    override fun onStart() = onGranted()
    override fun onFinish() = onGranted()
    override fun onFailure() = onGranted()
}
