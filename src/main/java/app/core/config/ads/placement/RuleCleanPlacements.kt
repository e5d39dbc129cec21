package app.core.config.ads.placement

import app.metrics.ad.placement.Placement

/** The interstitial the rule clean loads on open. */
object RuleCleanInterstitialPlacement : Placement() {
    val id: String get() = key
}

/** The rewarded ad the rule clean loads on open. */
object RuleCleanRewardedPlacement : Placement() {
    val id: String get() = key
}
