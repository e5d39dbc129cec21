package app.ads

import ads.loader.AdEventListener
import app.ads.view.Listener

internal class AdListener2(listener: Listener) : AdEventListener() {
    private val listener: Listener

    init {
        this.listener = listener
    }

    override fun onFinish(placement: String?) {
        listener.onFinish()
    }

    override fun onFailure(placement: String?) {
        listener.onFailure()
    }

    override fun onStart() {
        listener.onStart()
    }
}
