package core.sdk.admanager.config.placement

import app.StringDecoder
import app.date.style.DisplayMode

/** Ad placements that have no result-page texts of their own: the full-screen native (NIAD). */
object AdPlacement {
    val NIAD: DisplayMode = object : DisplayMode(StringDecoder.decode("")) {
        override fun getTitle(heavy: Boolean): String = ""
        override fun getSummary(heavy: Boolean): String = ""
        override fun getDetail(veryHeavy: Boolean): String = ""
    }
}
