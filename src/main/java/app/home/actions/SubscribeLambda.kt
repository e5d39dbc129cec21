package app.home.actions

import app.ads.banner.AdConsentManager
import app.ads.banner.PromptDialog

class SubscribeLambda(private val onComplete: () -> Unit) : (PromptDialog) -> Unit {
    override fun invoke(currentDialog: PromptDialog) {
        AdConsentManager.checkConsent(TimedCache(currentDialog, onComplete), ErrorListener(currentDialog, onComplete))
    }
}
