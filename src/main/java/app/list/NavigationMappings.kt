package app.list

import app.StringDecoder
import app.date.style.DisplayMode
import app.metrics.ad.placement.InterstitialAd
import app.remoteconfig.RemoteConfigValues as RemoteConfig

class NavigationMappings {
    /** Reports that the result page of [state]'s feature is shown. */
    fun reportShow(state: ItemState, position: Int) =
        RemoteConfig.logEvent(StringDecoder.decode("")) { putString(StringDecoder.decode(""), state.kind.name) }

    /** The interstitial the result page shows before its list. */
    fun displayModeFor(kind: BoostMode): DisplayMode = InterstitialAd
}
