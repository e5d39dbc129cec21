package app.ads.view

import ads.loader.AdEventListener
import app.cache.async.AppContext
import kotlin.jvm.internal.Ref

internal class AdLoadListener(
    private val loader: AdLoader2,
    private val callback: AdLoader2.Callback,
    private val completed: Ref.BooleanRef
) : AdEventListener() {

    override fun onStart() {
        AppContext.touch()
        callback.onResult(false)
    }

    override fun onFailure(placement: String?) {
        AppContext.touch()
    }

    override fun onReset() {
        AppContext.touch()
        completed.element = true
    }

    override fun onFinish(placement: String?) {
        AppContext.touch()
        callback.onResult(completed.element)
    }
}
