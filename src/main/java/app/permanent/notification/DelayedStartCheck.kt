package app.permanent.notification

import kotlinx.coroutines.delay
import app.remoteconfig.RemoteConfigValues as ConfigReader

internal object DelayedStartCheck {
    suspend fun check() {
        delay(2999L)
        if (!PermanentNotificationController.started) {
            ConfigReader.post(StartControllerDelayedLambda)
        }
    }

    private object StartControllerDelayedLambda : Function0<Unit> {
        override fun invoke() {
            PermanentNotificationController.start()
        }
    }
}
