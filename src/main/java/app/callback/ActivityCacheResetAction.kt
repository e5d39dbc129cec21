package app.callback

import app.legal.LegalLinks

/**
 * Opens the terms page from the host activity.
 */
class ActivityCacheResetAction(
    private val host: SplashController
) : () -> Unit {
    override fun invoke() {
        LegalLinks.openTerms(host.activity)
    }
}
