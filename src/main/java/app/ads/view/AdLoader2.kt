package app.ads.view

import app.StringDecoder
import app.date.style.DisplayMode

internal class AdLoader2(val ad: DisplayMode) {
    interface Callback {
        fun onResult(success: Boolean)
    }

    init { StringDecoder.decode("") }
}
