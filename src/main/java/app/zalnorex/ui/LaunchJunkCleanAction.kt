package app.zalnorex.ui

import app.StringDecoder
import app.remoteconfig.RemoteConfigValues as RemoteConfig
import com.quaviro.cleaner.modules.junkclean.JunkCleanActivity
import com.quaviro.cleaner.modules.phone_cool.ZalnoRexActivity

internal class LaunchJunkCleanAction(
    private val activity: ZalnoRexActivity,
    private val fromSettings: Boolean
) : () -> Unit {
    override fun invoke() {
        RemoteConfig.logEvent(StringDecoder.decode(""), AnalyticsSetupE)
        JunkCleanActivity.start(
            activity,
            fromShortcut = fromSettings,
            source = if (fromSettings) StringDecoder.decode("") else ""
        )
    }
}
