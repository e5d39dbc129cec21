package common.result.page.core.launcher

import android.app.Activity
import app.cache.async.getStringResource
import app.countdown.view.BoostHelper
import app.list.BoostMode
import com.quaviro.cleaner.R
import com.quaviro.cleaner.modules.unifiedComplete.UnifiedCompleteActivity

/** Opens the boost result page (or the force-stop result when [forceStop]) and records the boost. */
object RemoteConfig {
    @JvmStatic
    @JvmOverloads
    fun startDefault(
        activity: Activity, forceStop: Boolean, fromShortcut: Boolean, fromNotification: Boolean,
        forceStopOfficial: Boolean = false
    ) {
        BoostHelper.recordBoostTime()
        val mode = if (forceStop || forceStopOfficial) BoostMode.FORCE_STOP else BoostMode.BOOST
        UnifiedCompleteActivity.start(activity, mode, R.string.fun_name_boost.getStringResource(), 0, fromNotification, fromShortcut)
    }
}
