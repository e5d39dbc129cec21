package app.zalnorex.ui

import app.StringDecoder
import app.remoteconfig.RemoteConfigValues as RemoteConfig
import app.cache.async.getStringResource
import app.list.BoostMode
import com.quaviro.cleaner.modules.forceStop.ForceStopActivity
import com.quaviro.cleaner.modules.phone_cool.ZalnoRexActivity

internal class LaunchForceStopAction(
    private val activity: ZalnoRexActivity,
    private val allowCancel: Boolean
) : () -> Unit {
    override fun invoke() {
        RemoteConfig.logEvent(StringDecoder.decode(""), AnalyticsSetupD)
        ForceStopActivity.launch(
            activity,
            BoostMode.DEFAULT,
            com.quaviro.cleaner.R.string.phone_cooler_title.getStringResource(),
            auto1 = false,
            auto2 = false,
            isAuto = allowCancel,
            isSmartAuto = true
        )
    }
}
