package app.home.actions

import app.ads.banner.PromptDialog
import sdk.remote.RemoteConfig

class OnPermissionResultAction(
    private val consent: PromptDialog,
    private val onAccepted: () -> Unit,
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (granted) {
            RemoteConfig.ConfigReader.dismiss(consent)
            onAccepted()
        }
    }
}
