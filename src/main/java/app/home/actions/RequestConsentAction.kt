package app.home.actions

import app.ads.banner.AdConsentManager
import app.ads.banner.PromptDialog

class RequestConsentAction(private val onAccepted: () -> Unit) : (PromptDialog) -> Unit {
    override fun invoke(dialog: PromptDialog) {
        AdConsentManager.checkConsent(
            OnPermissionResultAction(dialog, onAccepted),
            AcceptConsentAction(dialog, onAccepted),
        )
    }
}
