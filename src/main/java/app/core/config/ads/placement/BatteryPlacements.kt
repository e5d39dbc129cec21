package app.core.config.ads.placement

import app.metrics.ad.placement.Placement

/** The battery saver's interstitial. */
object BatteryInterstitialPlacement : Placement() {
    val id: String get() = key
}

/** The battery saver's rewarded ad. */
object BatteryRewardedPlacement : Placement() {
    val id: String get() = key
}
