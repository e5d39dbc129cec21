package app.home.actions

import app.StringDecoder
import app.cache.async.AppContext
import app.remoteconfig.RemoteConfigValues as RemoteConfig

class RunThenTrackAction(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
        AppContext.launch {
            RemoteConfig.ConfigReader.logEvent(StringDecoder.decode(""), TrackEventParamsBuilder)
        }
    }
}
