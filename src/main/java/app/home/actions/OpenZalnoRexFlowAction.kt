package app.home.actions

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.ads.banner.AdGate
import com.quaviro.cleaner.modules.phone_cool.ZalnoRexActivity
import com.quaviro.cleaner.modules.wifi.WifiActivity
import e_.h_.a_.i_.a_.l__2
import app.StringDecoder

/**
 * After banner consent, sets pendingDialogShown and pendingUpdate in the owner,
 *     then launches [ZalnoRexActivity] in cooler mode or [WifiActivity] otherwise,
 *     logging an event in either case.
 */
class OpenZalnoRexFlowAction(
    /** Owner HomeFragment; its activity is used for start/consent. */
    private val owner: HomeFragment,
) : () -> Unit {
    override fun invoke() {
        val activity = owner.getActivity() as? AppCompatActivity ?: return
        AdGate.requireBannerConsentThen(activity) {
            owner.pendingDialogShown = true
            owner.pendingUpdate = true

            if (owner.isCoolerMode) {
                StringDecoder.decode("")
                activity.startActivity(Intent(activity, ZalnoRexActivity::class.java))
                l__2.a_.a_(StringDecoder.decode(""), null, 2)
            } else {
                l__2.a_.a_(StringDecoder.decode(""), null, 2)
                WifiActivity.start(activity)
            }
        }
    }
}
