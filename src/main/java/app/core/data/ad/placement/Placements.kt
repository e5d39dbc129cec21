package app.core.data.ad.placement

import app.StringDecoder

/** The speaker cleaner's interstitial unit. */
object InterstitialPlacement {
    val value: String = StringDecoder.decode("")
}

/** The speaker cleaner's rewarded unit. */
object RewardedPlacement {
    val value: String = StringDecoder.decode("")
}
