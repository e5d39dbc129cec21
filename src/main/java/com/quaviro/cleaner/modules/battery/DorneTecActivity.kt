package com.quaviro.cleaner.modules.battery

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import ads.loader.InterstitialAdManager
import ads.loader.RewardedAdManager
import app.remoteconfig.RemoteConfigValues
import app.core.config.ads.placement.BatteryInterstitialPlacement
import app.core.config.ads.placement.BatteryRewardedPlacement
import app.StringDecoder
import app.ads.banner.preloadAd
import app.dornetec.ui.DorneTecLauncher as BatteryBoostDoneCallback
import app.dornetec.ui.DorneTecFragment
import app.boost.callbacks.BoostCleaningFragment
import app.boost.callbacks.BoostMildFragment
import app.cache.async.IconInfo as MainRunningAppItem
import app.permanent.notification.EventIds
import app.process.filter.AppCache
import app.cache.async.addFragment
import app.cache.async.createContainerLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lib.common.kit.helper.core.RemoteConfig

class DorneTecActivity : AppCompatActivity() {

    val lowPowerFlag by lazy { intent.getBooleanExtra(StringDecoder.decode(""), false) }
    val chargingFlag by lazy { intent.getBooleanExtra(StringDecoder.decode(""), false) }
    private var fromShortcut = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        InterstitialAdManager.getInstance().tryShow2(BatteryInterstitialPlacement.id)

        RewardedAdManager.getInstance().tryShow3(BatteryRewardedPlacement.id)

        preloadAd()

        fromShortcut = intent.getBooleanExtra(StringDecoder.decode(""), false)

        if (RemoteConfig.isInCooldown(EventIds.BATTERY_BOOST) && !fromShortcut) {
            RemoteConfig.logEvent(StringDecoder.decode("")) {
                it.put(StringDecoder.decode(""), StringDecoder.decode(""))
            }
            RemoteConfig.showBatteryResult(this, isCharging = true, fromShortcut = intent.getBooleanExtra(StringDecoder.decode(""), false)); finish(); return
        }

        val rootView = createContainerLayout(this)
        setContentView(rootView)

        RemoteConfig.logEvent(StringDecoder.decode(""))

        RemoteConfig.coroutineScopeOf(lifecycle).launch(Dispatchers.IO) {
            AppCache.refresh()
        }

        val useBigAnimation = RemoteConfigValues.isScanFlowEnabled()
        addFragment(this, rootView, if (useBigAnimation) {
            BoostMildFragment().also {
                // Both flags are read here only to initialise their lazy values
                lowPowerFlag
                chargingFlag
                it.mode = StringDecoder.decode("")
                it.onAppsLoaded = { items ->
                    showScanResults(this, rootView, items)
                }
            }
        } else {
            DorneTecFragment().also {
                it.fromNotification = lowPowerFlag
                it.showInterstitial = chargingFlag
                it.forceStop = fromShortcut
            }
        })
    }

    companion object {
        fun showScanResults(
            activity: DorneTecActivity,
            rootView: FrameLayout,
            items: List<MainRunningAppItem>
        ) {
            if (items.isEmpty()) {
                RemoteConfig.showBatteryResult(activity, fromNotification = activity.lowPowerFlag, fromShortcut = activity.lowPowerFlag)
                activity.finish()
                return
            }

            val boostFragment = BoostCleaningFragment().also {
                it.batteryMode = true
                it.pendingItems = items
                it.onBoostFinished = BatteryBoostDoneCallback(activity)
            }
            addFragment(activity, rootView, boostFragment)
        }
    }
}
