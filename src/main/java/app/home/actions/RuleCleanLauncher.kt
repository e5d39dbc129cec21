package app.home.actions

import androidx.appcompat.app.AppCompatActivity
import app.StringDecoder
import com.quaviro.cleaner.modules.appclean.RuleCleanActivity

class RuleCleanLauncher(
    private val settings: HomeFragment,
    private val activity: AppCompatActivity
) : () -> Unit {
    override fun invoke() {
        settings.pendingDialogShown = true
        settings.pendingUpdate = true
        RuleCleanActivity.start(activity, StringDecoder.decode(""))
    }
}
