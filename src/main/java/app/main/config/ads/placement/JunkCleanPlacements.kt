package app.main.config.ads.placement

import app.metrics.ad.placement.Placement

/** The interstitial the junk clean loads on open. */
object InterstitialConfig : Placement() {
    val placement: InterstitialConfig get() = this
    val id: String get() = key
}

/** The rewarded ad the junk clean loads on open. */
object RewardedConfig : Placement() {
    val placement: RewardedConfig get() = this
    val id: String get() = key
}
