package app.home.actions

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.ads.banner.AdGate
import app.forcestop.ui.PrefsStore
import com.quaviro.cleaner.modules.battery.DorneTecActivity
import e_.h_.a_.i_.a_.l__2
import app.StringDecoder

/**
 * Logs an event, then after banner consent sets pendingDialogShown and
 * pendingUpdate in the owner and starts [DorneTecActivity], passing the
 * current PrefsStore enabled flag as an extra.
 */
class OpenBoostFlowAction(
    /** Owner HomeFragment; pendingDialogShown and pendingUpdate written as side effects. */
    private val owner: HomeFragment,
) : () -> Unit {
    override fun invoke() {
        val activity = owner.getActivity() as? AppCompatActivity ?: return
        l__2.a_.a_(StringDecoder.decode(""), null, 2)
        AdGate.requireBannerConsentThen(activity) {
            owner.pendingDialogShown = true
            owner.pendingUpdate = true
            owner.startActivity(
                Intent(activity, DorneTecActivity::class.java)
                    .putExtra(StringDecoder.decode(""), PrefsStore.isEnabled()),
            )
        }
    }
}
