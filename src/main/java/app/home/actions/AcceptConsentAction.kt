package app.home.actions

import app.ads.banner.PromptDialog
import app.remoteconfig.RemoteConfigValues as RemoteConfig

class AcceptConsentAction(
    private val consent: PromptDialog,
    private val onAccepted: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        RemoteConfig.ConfigReader.dismiss(consent)
        onAccepted()
    }
}
