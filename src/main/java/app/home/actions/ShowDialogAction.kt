package app.home.actions

import androidx.appcompat.app.AppCompatActivity
import app.home.actions.HomeCleanupListener.JunkCleanLaunchAction

class ShowDialogAction(
    val owner: HomeFragment,
    val activity: AppCompatActivity,
) : () -> Unit {
    override fun invoke() {
        JunkCleanLaunchAction.launchJunkClean(owner, activity)
    }
}
