package app.home.actions

import androidx.appcompat.app.AppCompatActivity
import app.StringDecoder.decode
import com.quaviro.cleaner.modules.appclean.RuleCleanActivity

// Opens RuleCleanActivity, leaving the two flag arguments at their defaults.
class RuleCleanLaunchAction(
    val owner: HomeFragment,
    val activity: AppCompatActivity,
) : () -> Unit {
    override fun invoke() {
        owner.pendingDialogShown = true
        owner.pendingUpdate = true
        RuleCleanActivity.start(activity, decode(""))
    }
}
