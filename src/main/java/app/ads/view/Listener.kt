package app.ads.view

/** Told how a full-screen ad show ended: it did not show (onStart), was closed (onFinish) or failed (onFailure). */
interface Listener {
    fun onStart()
    fun onFinish()
    fun onFailure()
}
