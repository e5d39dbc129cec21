package app.permanent.notification

import lib.config.ConfigReader

internal object StartIfNotStartedLambda : Function0<Unit> {
    override fun invoke() {
        if (!PermanentNotificationController.started) {
            ConfigReader.post(StartControllerLambda)
        }
    }
}
