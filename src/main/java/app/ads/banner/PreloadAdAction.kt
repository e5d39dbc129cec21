package app.ads.banner

import android.util.Log
import app.StringDecoder
import app.ads.AdFlags
import app.ads.AdManager
import app.ads.view.AdLoadListener
import app.ads.view.AdLoader2
import app.ads.view.Listener
import app.cache.async.AppContext
import app.cache.async.PreferenceManager
import app.cache.async.TimestampStore
import app.metrics.ad.placement.FullscreenAd
import app.metrics.ad.placement.InterstitialAd
import app.text.helpers.StringHelper
import app.ads.id.NetworkUtils
import ads.loader.AdShowManager
import ads.loader.InterstitialAdManager
import ads.loader.LoadCallback
import app.ads.core2.AppMonitor
import app.config.AdSettings
import app.config.ConfigPairCache
import ads.preload.AdPreloader
import ads.preload.LoadConfig
import ads.preload.PreloadAdLoader
import app.remoteconfig.RemoteConfigValues as RemoteConfig
import java.util.Date
import kotlin.jvm.internal.Ref

object AdConsentManager {
    var pendingDialog: AdLoader2? = null

    fun requestConsent() {

        val showBanner = canShowBanner()
        val showInterstitial = canShowInterstitial()

        if (!showInterstitial && !showBanner) {
            return
        }

        val adLoader = AdLoader2(FullscreenAd)
        this.pendingDialog = adLoader
        val adShowManager = AdShowManager.getInstance()
        val cloudClient = adLoader.ad.key

        if (AdShowManager.DEBUG) {
            Log.d(
                StringHelper.logFormatted(StringDecoder.decode(""), arrayOf<Any>(), AdShowManager.TAG, ""),
                String.format(StringDecoder.decode(""), cloudClient)
            )
        }

        if (adShowManager.canShow(cloudClient)) {
            AdPreloader.preloadAll(cloudClient)
        }

        AdManager.showAdFor(InterstitialAd, false)

    }

    fun checkConsent(onResult: (Boolean) -> Unit, onProceed: () -> Unit) {

        val pendingDialog = this.pendingDialog

        val showable = pendingDialog != null &&
            AdShowManager.getInstance().isShowable(pendingDialog.ad.key)

        val adManager = InterstitialAd.key

        val previous = InterstitialAdManager
            .getInstance()
            .isShowable(adManager)

        if (!showable && !previous) {
            AppContext.markDone()
            onProceed()
            return
        }

        if (showable) {
            val adLoader: AdLoader2 = this.pendingDialog!!
            this.pendingDialog = null
            val consentCallback = AdLoader2.Callback { result: Boolean ->
                invokeCallback(onResult, result)
            }

            val showable2 = AdShowManager.getInstance().isShowable(adLoader.ad.key)

            if (!showable2) {
                consentCallback.onResult(false)
            } else {
                val show = Ref.BooleanRef()
                val interstitialAdManager = AdShowManager.getInstance()
                val adManager = adLoader.ad.key
                val adLoadListener = AdLoadListener(adLoader, consentCallback, show)

                if (AdShowManager.DEBUG) {
                    Log.d(
                        StringHelper.logFormatted(
                            StringDecoder.decode(""),
                            arrayOf<Any>(),
                            AdShowManager.TAG,
                            ""
                        ),
                        String.format(StringDecoder.decode(""), adManager)
                    )
                }

                val stateCallbacks = AppMonitor.stateCallbacks

                if (stateCallbacks?.isAvailable() == true) {
                    interstitialAdManager.reportNotReady(adManager)
                    adLoadListener.onStart()
                } else if (!AdSettings.getSettings().enabled) {
                    interstitialAdManager.reportDisabled(adManager)

                    if (AdShowManager.DEBUG) {
                        Log.d(
                            StringHelper.logFormatted(
                                StringDecoder.decode(""),
                                arrayOf<Any>(),
                                AdShowManager.TAG,
                                ""
                            ),
                            String.format(StringDecoder.decode(""), adManager)
                        )
                    }

                    adLoadListener.onStart()
                } else if (!ConfigPairCache.getInstance().isFlagEnabled(adManager)) {
                    interstitialAdManager.reportLimited(adManager)

                    if (AdShowManager.DEBUG) {
                        Log.d(
                            StringHelper.logFormatted(
                                StringDecoder.decode(""),
                                arrayOf<Any>(),
                                AdShowManager.TAG,
                                ""
                            ),
                            String.format(StringDecoder.decode(""), adManager)
                        )
                    }

                    adLoadListener.onStart()
                } else if (AdPreloader.isAdReady(adManager)) {
                    interstitialAdManager.markLoading(adManager)

                    if (AdShowManager.DEBUG) {
                        Log.d(
                            StringDecoder.decode(""),
                            String.format(StringDecoder.decode(""), adManager)
                        )
                    }

                    AdPreloader.preloadAdapter(adManager)
                    interstitialAdManager.showAd(adManager, adLoadListener)
                } else {
                    val context = AppMonitor.getContext()
                    val isNetworkAvailable = NetworkUtils.isNetworkAvailable(context)
                    if (!isNetworkAvailable) {
                        interstitialAdManager.reportNoNetwork(adManager)
                        if (AdShowManager.DEBUG) {
                            Log.d(
                                StringDecoder.decode(""),
                                String.format(StringDecoder.decode(""), adManager)
                            )
                        }
                        adLoadListener.onStart()
                    } else {
                        AdPreloader.preloadAdapter(adManager)
                        val context = AppMonitor.getContext()
                        AppMonitor.getInstance().attachContext(context)

                        val builder = LoadConfig.Builder()
                        builder.timeout = 1500L * 10
                        val loadConfig = LoadConfig(builder)
                        val preloadAdLoader = PreloadAdLoader(adManager, loadConfig, null)
                        preloadAdLoader.callback = LoadCallback(
                            interstitialAdManager,
                            adLoadListener
                        )

                        preloadAdLoader.load()
                    }
                }
            }

            AppContext.markDone()
            return
        }

        if (!previous) {
            throw IllegalStateException(StringDecoder.decode("").toString())
        }

        AppContext.markDone()

        AdManager.showAdFor(InterstitialAd, object : Listener {
            override fun onFinish() {
                onResult(true)
            }

            override fun onStart() {
                onResult(false)
            }

            override fun onFailure() {}
        }, false)

    }

    fun invokeCallback(
        onResult: (Boolean) -> Unit,
        showBanner: Boolean
    ) {

        onResult(showBanner)
    }

    fun canShowInterstitial(): Boolean {

        val minDelayMs = RemoteConfig.getLong(StringDecoder.decode(""))

        val lastTimestamp =
            TimestampStore.loadTimestamp(StringDecoder.decode(""))

        val currentTimestamp = lastTimestamp ?: 0L

        if (currentTimestamp < minDelayMs) {
            return false
        }

        val interstitialAdTriggerFrequency = RemoteConfig.getLong(StringDecoder.decode(""))

        if (interstitialAdTriggerFrequency == 0L) {
            return false
        }

        val hasShownToday = interstitialAdTriggerFrequency == 1L
                || interstitialAdTriggerFrequency == 2L && !wasShownToday()

        return hasShownToday

    }

    fun canShowBanner(): Boolean {

        val minDelayMs = RemoteConfig.getLong(StringDecoder.decode(""))
        val loadTimestamp =
            TimestampStore.loadTimestamp(StringDecoder.decode(""))
        val currentTimeMillis = loadTimestamp ?: 0L

        if (currentTimeMillis < minDelayMs) {
            return false
        }

        val interstitialAdTriggerFrequency = RemoteConfig.getLong(StringDecoder.decode(""))

        if (interstitialAdTriggerFrequency == 0L) {
            return false
        }

        val indeterminateCircleStartAnimSeconds = interstitialAdTriggerFrequency == 1L
                || interstitialAdTriggerFrequency == 2L && !wasShownToday()

        return indeterminateCircleStartAnimSeconds
    }

    fun wasShownToday(): Boolean {

        val flagEnabled = AdFlags.ignoreShowHistory

        val lastShownTime = if (flagEnabled) {
            null
        } else {
            PreferenceManager.getLong(StringDecoder.decode(""))
        }

        if (lastShownTime != null) {
            val showAdTime = lastShownTime
            val currentTimeMillis = System.currentTimeMillis()
            val todayTimestamp = TimestampStore.timestampFormat.format(Date(currentTimeMillis))
            val showTimestamp = TimestampStore.timestampFormat.format(Date(showAdTime))

            return todayTimestamp == showTimestamp
        }

        return true
    }
}
