package app.dornetec.ui

import android.app.Activity
import app.permanent.notification.EventIds
import app.process.filter.FeatureUsage
import app.remoteconfig.RemoteConfigValues
import lib.common.kit.helper.core.RemoteConfig

/** The end of a battery saver run: the cooldown starts and the result page opens. */
fun RemoteConfigValues.start(activity: Activity, alsoFromNotification: Boolean, alsoShowInterstitial: Boolean) {
    FeatureUsage.markUsed(EventIds.BATTERY_BOOST)
    RemoteConfig.showBatteryResult(activity, isCharging = alsoShowInterstitial, fromNotification = alsoFromNotification)
}
