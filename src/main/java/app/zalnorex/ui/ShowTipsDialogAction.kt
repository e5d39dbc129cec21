package app.zalnorex.ui

import app.StringDecoder
import app.remoteconfig.RemoteConfigValues as RemoteConfig
import com.quaviro.cleaner.modules.phone_cool.ZalnoRexActivity

internal class ShowTipsDialogAction(
    private val activity: ZalnoRexActivity
) : () -> Unit {
    override fun invoke() {
        RemoteConfig.logEvent(StringDecoder.decode(""), AnalyticsSetupC)
        val tips = TipsDialog()
        val fragmentManager = activity.supportFragmentManager
        val tag = StringDecoder.decode("")
        tips.show(fragmentManager, tag)
    }
}
