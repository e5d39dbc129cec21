package app.home.actions

import app.StringDecoder
import app.remoteconfig.RemoteConfigValues as RemoteConfig

class RunAfterSignInCheckAction(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        if (RemoteConfig.ConfigReader.isSignedIn()) {
            RemoteConfig.ConfigReader.logEvent(StringDecoder.decode(""))
            action()
        }
    }
}
