package base.core.main.ui.splash

import android.app.Activity
import android.content.Intent
import app.callback.AppLauncher
import base.core.main.ui.common.model.LaunchInfo

/** Where the start screen goes once the user is past the splash: the target it was opened for, or home. */
object LaunchHelper {
    var info: LaunchInfo? = null
    var source: String = ""
    var splashDone = false

    fun isLaunchIntent(intent: Intent?): Boolean =
        intent?.action == Intent.ACTION_MAIN && intent.hasCategory(Intent.CATEGORY_LAUNCHER)

    /** Keeps launch info only when it names a screen to open. */
    fun parse(launchInfo: LaunchInfo?): LaunchInfo? = launchInfo?.takeIf { it.target != null }

    fun handle(activity: Activity) {
        AppLauncher.pendingTarget = info?.target
        info = null
        AppLauncher.launchNext(activity)
    }
}
