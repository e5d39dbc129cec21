package app.home.actions

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.quaviro.cleaner.modules.uninstall.UninstallActivity

class UninstallLaunchAction(
    val owner: HomeFragment,
    val activity: AppCompatActivity,
) : () -> Unit {
    override fun invoke() {
        owner.pendingDialogShown = true
        owner.pendingUpdate = true
        owner.startActivity(Intent(activity, UninstallActivity::class.java))
    }
}
