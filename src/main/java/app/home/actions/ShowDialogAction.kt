package app.home.actions

import androidx.appcompat.app.AppCompatActivity

class ShowDialogAction(
    val owner: HomeFragment,
    val activity: AppCompatActivity,
) : () -> Unit {
    override fun invoke() {
        JunkCleanLaunchAction.launchJunkClean(owner, activity)
    }
}
