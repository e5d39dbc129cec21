package app.zalnorex.ui

import app.StringDecoder
import app.remoteconfig.RemoteConfigValues as RemoteConfig
import com.quaviro.cleaner.modules.phone_cool.ZalnoRexActivity

internal class ShowOptimizationDialogAction(
    private val autoClean: Boolean,
    private val activity: ZalnoRexActivity
) : () -> Unit {
    override fun invoke() {
        RemoteConfig.logEvent(StringDecoder.decode(""), AnalyticsSetupF)
        val dlgOpt = PhoneOptimizationDialog()
        dlgOpt.autoClean = autoClean
        val fragmentManager = activity.supportFragmentManager
        val tag = StringDecoder.decode("")
        dlgOpt.show(fragmentManager, tag)
    }
}
