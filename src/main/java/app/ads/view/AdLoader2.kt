package app.ads.view

import app.StringDecoder
import app.metrics.ad.placement.Placement

class AdLoader2(val ad: Placement) {
    fun interface Callback {
        fun onResult(success: Boolean)
    }

    init { StringDecoder.decode("") }
}
