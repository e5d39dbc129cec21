package app.callback

import app.legal.LegalLinks

/**
 * Opens the policy page from the host activity.
 */
class ActivityCacheClearAction(
    private val host: SplashController
) : () -> Unit {
    override fun invoke() {
        LegalLinks.openPolicy(host.activity)
    }
}
