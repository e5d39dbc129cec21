package app.callback

/**
 * Passes a positive permission result, with no second value, to the host.
 */
class PermissionGrantAction(
    private val host: SplashController
) : () -> Unit {
    override fun invoke() {
        host.updateState(true, null)
    }
}
