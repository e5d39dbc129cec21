package app.callback

import android.content.Intent
import app.StringDecoder
import app.remoteconfig.RemoteConfigValues as RemoteConfig
import base.core.main.ui.splash.StartPresenter
import com.quaviro.cleaner.modules.userguide.NewUserGuideActivity

/**
 * Sends new users to the guide screen. Everyone else gets an optional
 * remote-config call and is then sent on to the next screen. The host
 * activity finishes in both cases.
 */
class GuideChoiceAction(
    private val isNewUser: Boolean,
    private val host: StartPresenter
) : (Boolean, Boolean) -> Unit {

    override fun invoke(isFirst: Boolean, isNew: Boolean) {
        if (isNewUser) {
            host.activity.startActivity(
                Intent(host.activity, NewUserGuideActivity::class.java)
            )
            host.activity.finish()
        } else {
            if (isFirst) {
                RemoteConfig.ConfigReader.fetch(
                    StringDecoder.decode(""),
                    SettingsBoolWriter(isNew)
                )
            }
            AppLauncher.launchNext(host.activity)
            host.activity.finish()
        }
    }
}
