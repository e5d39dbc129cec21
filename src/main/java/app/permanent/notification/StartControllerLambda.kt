package app.permanent.notification

internal object StartControllerLambda : Function0<Unit> {
    override fun invoke() {
        PermanentNotificationController.start()
    }
}
