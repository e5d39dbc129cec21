package app.home.actions

import com.quaviro.cleaner.modules.home.MainPageActivity
import app.remoteconfig.RemoteConfigValues as RemoteConfig

class RefreshMainPageAction(private val activity: MainPageActivity) : () -> Unit {
    override fun invoke() {
        RemoteConfig.ConfigReader.refresh(activity)
    }
}
