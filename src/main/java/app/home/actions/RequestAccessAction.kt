package app.home.actions

import androidx.appcompat.app.AppCompatActivity
import app.ads.banner.AdConsentManager
import app.ads.banner.AdGate
import e_.h_.a_.i_.a_.l__2
import app.StringDecoder

/**
 * Logs an event, then asks [AdGate] for banner consent. Once granted, either shows an ad
 * before reloading the owner, or marks the owner for update and refreshes it directly.
 */
class RequestAccessAction(
    /** Owner fragment whose activity is used and whose state is updated. */
    private val owner: HomeFragment,
) : () -> Unit {
    override fun invoke() {
        val activity = owner.getActivity() as? AppCompatActivity ?: return
        l__2.a_.a_(StringDecoder.decode(""), null, 2)
        AdGate.requireBannerConsentThen(activity) {
            if (AdConsentManager.canShowBanner()) {
                owner.showAdThenReload(ReloadAction(owner))
            } else {
                owner.pendingDialogShown = true
                owner.pendingUpdate = true
                owner.refresh()
            }
        }
    }
}
