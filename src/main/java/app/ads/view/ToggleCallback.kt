package app.ads.view

/** A show callback that switches on the result (shown and closed, or not). */
abstract class ToggleCallback : Listener {
    abstract fun onToggle(permissionGranted: Boolean)

    override fun onStart() = onToggle(false)
    override fun onFinish() = onToggle(true)
    override fun onFailure() = onToggle(false)
}
