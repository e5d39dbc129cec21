package app.core.config.ads.scene

import app.metrics.ad.placement.Placement

/** The boost screen's interstitial. */
object BoostInterstitialScene : Placement()

/** The boost screen's rewarded ad. */
object BoostRewardedScene : Placement()
