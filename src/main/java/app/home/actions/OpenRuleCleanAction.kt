package app.home.actions

import androidx.appcompat.app.AppCompatActivity
import com.quaviro.cleaner.modules.appclean.RuleCleanActivity
import app.StringDecoder

/**
 * Sets pendingDialogShown and pendingUpdate flags in the owner and
 *     then launches [RuleCleanActivity].
 */
class OpenRuleCleanAction(
    /** Owner HomeFragment; fields are shared mutable state between the two. */
    private val owner: HomeFragment,
    /** AppCompatActivity used as the start context. */
    private val activity: AppCompatActivity,
) : () -> Unit {
    override fun invoke() {
        owner.pendingDialogShown = true
        owner.pendingUpdate = true
        RuleCleanActivity.start(activity, StringDecoder.decode(""))
    }
}
