package app.ads.view

/** A show callback that gets the result as a flag. */
abstract class AdResultCallback : Listener {
    abstract fun onResult(result: Boolean)

    override fun onStart() = onResult(false)
    override fun onFinish() = onResult(true)
    override fun onFailure() = onResult(false)
}
