package app.list

import app.cache.StorageCleaner
import app.countdown.view.BoostHelper
import app.permanent.notification.EventIds
import app.remoteconfig.RemoteConfigValues as RemoteConfig

class RecommendState {
    val adsAllowed: Boolean = StorageCleaner.hasAllFeatures()
    val dataReady: Boolean = BoostHelper.wasBoostedRecently()
    val featureEnabled: Boolean = RemoteConfig.isEnabled(EventIds.RESULT_PAGE)
}
