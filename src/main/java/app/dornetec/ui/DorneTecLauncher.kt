package app.dornetec.ui

import com.quaviro.cleaner.modules.battery.DorneTecActivity
import app.remoteconfig.RemoteConfigValues as RemoteConfig

class DorneTecLauncher(
    private val activity: DorneTecActivity
) : (() -> Unit) {
    override fun invoke() {
        RemoteConfig.ConfigReader.start(activity,
            alsoFromNotification = activity.lowPowerFlag,
            alsoShowInterstitial = activity.chargingFlag)
        activity.finish()
    }
}
