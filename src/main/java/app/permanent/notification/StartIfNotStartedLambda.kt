package app.permanent.notification

import app.remoteconfig.RemoteConfigValues as ConfigReader

internal object StartIfNotStartedLambda : Function0<Unit> {
    override fun invoke() {
        if (!PermanentNotificationController.started) {
            ConfigReader.post(StartControllerLambda)
        }
    }
}
