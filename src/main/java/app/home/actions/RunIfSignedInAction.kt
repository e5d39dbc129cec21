package app.home.actions

import app.remoteconfig.RemoteConfigValues as RemoteConfig

class RunIfSignedInAction(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        if (RemoteConfig.ConfigReader.isSignedIn()) {
            action()
        }
    }
}
