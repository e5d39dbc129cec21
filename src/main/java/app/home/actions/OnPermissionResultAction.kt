package app.home.actions

import app.ads.banner.PromptDialog
import app.remoteconfig.RemoteConfigValues as RemoteConfig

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
