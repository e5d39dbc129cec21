package app.ads.view

/** A show callback that only wants to know whether the ad was shown and closed. */
abstract class AdCallback : Listener {
    abstract fun onAdFinished(isSuccess: Boolean)

    override fun onStart() = onAdFinished(false)
    override fun onFinish() = onAdFinished(true)
    override fun onFailure() = onAdFinished(false)
}
