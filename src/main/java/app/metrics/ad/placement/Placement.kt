package app.metrics.ad.placement

import app.StringDecoder
import app.date.style.DisplayMode

/** An ad placement with no result-page texts: its key is the unit the ad managers load and show. */
abstract class Placement : DisplayMode(StringDecoder.decode("")) {
    val key: String get() = label

    override fun getTitle(heavy: Boolean): String = ""
    override fun getSummary(heavy: Boolean): String = ""
    override fun getDetail(veryHeavy: Boolean): String = ""
}

/** The native banner on the feature screens. */
object FunctionBannerAd : Placement()

/** The preloaded native ad. */
object NativeAd : Placement()

/** The interstitial the consent flow shows. */
object InterstitialAd : Placement()

/** The full-screen ad the consent flow preloads. */
object FullscreenAd : Placement()
