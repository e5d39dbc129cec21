package app.home.actions

import app.ads.banner.PromptDialog
import sdk.remote.RemoteConfig

class AcceptConsentAction(
    private val consent: PromptDialog,
    private val onAccepted: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        RemoteConfig.ConfigReader.dismiss(consent)
        onAccepted()
    }
}
