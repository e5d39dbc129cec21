package app.zalnorex.ui

import android.content.Intent
import app.StringDecoder
import app.remoteconfig.RemoteConfigValues as RemoteConfig
import com.quaviro.cleaner.modules.phone_cool.OtherReasonsActivity
import com.quaviro.cleaner.modules.phone_cool.ZalnoRexActivity

internal class OpenOtherReasonsAction(
    private val activity: ZalnoRexActivity
) : () -> Unit {
    override fun invoke() {
        RemoteConfig.logEvent(StringDecoder.decode(""), AnalyticsSetupG)
        val disp = Intent(activity, OtherReasonsActivity::class.java)
        activity.startActivity(disp)
    }
}
