package app.ads.banner

import android.app.Activity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.StringDecoder
import app.ads.view.NativeAdView2
import app.cache.async.isActivityAlive
import app.cache.async.isFragmentAttached
import app.idle.IdleRunner
import app.metrics.ConfigFlags
import app.metrics.ad.placement.FunctionBannerAd
import app.metrics.ad.placement.NativeAd
import ads.loader.RewardedAdManager
import com.quaviro.cleaner.R
import app.remoteconfig.RemoteConfigValues as RemoteConfig

object PreloadAdAction : () -> Unit {
    override fun invoke() {

        if (ConfigFlags.isNativePreloadEnabled()) {

            val adUtils = NativeAd

            RewardedAdManager.getInstance().tryShow3(adUtils.key)

        }

    }
}

fun preloadAd() {
    // Preload only while at least one of the remote flags is switched on.
    val enabled = RemoteConfig.getLong(StringDecoder.decode("")) == 1L ||
        RemoteConfig.getLong(StringDecoder.decode("")) == 1L ||
        RemoteConfig.getLong(StringDecoder.decode("")) == 1L ||
        RemoteConfig.getLong(StringDecoder.decode("")) == 1L ||
        RemoteConfig.getLong(StringDecoder.decode("")) == 1L ||
        RemoteConfig.getLong(StringDecoder.decode("")) == 1L ||
        RemoteConfig.getLong(StringDecoder.decode("")) == 1L ||
        RemoteConfig.getLong(StringDecoder.decode("")) == 1L
    if (!enabled) return

    val value = FunctionBannerAd.key

    RewardedAdManager.getInstance().tryShow3(value)
}

fun loadFragmentBanner(fragment: Fragment): NativeAdView2? {
    if (!isFragmentAttached(fragment)) {
        return null
    }
    val view = fragment.view ?: return null
    val adContainer = view.findViewById<FrameLayout>(R.id.adContainer) ?: return null
    var result: NativeAdView2? = null
    try {
        val roomName = FunctionBannerAd.key
        val _result = RewardedAdManager.getInstance().canShow(roomName)
        if (!_result) {
            return null
        }
        val ad = NativeAdView2(
            FunctionBannerAd,
            R.layout.ad_native_function_banner
        )

        runCatching {
            adContainer.removeAllViews()

            adContainer.addView(
                ad.view,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )

            ad.populate()
        }

        result = ad

    } finally {
        IdleRunner {
            preloadAd()
        }
    }
    return result
}

fun loadActivityBanner(activity: Activity): NativeAdView2? {
    if (!isActivityAlive(activity)) {
        return null
    }
    val findViewById = activity.findViewById<FrameLayout>(R.id.adContainer) ?: return null

    var result: NativeAdView2? = null

    try {

        val roomName = FunctionBannerAd.key

        val canShow = RewardedAdManager.getInstance().canShow(roomName)
        if (!canShow) {
            return null
        }

        val ad = NativeAdView2(
            FunctionBannerAd,
            R.layout.ad_native_function_banner
        )

        runCatching {
            findViewById.removeAllViews()

            findViewById
                .addView(
                    ad.view,
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                )

            ad.populate()
        }

        result = ad

    } finally {
        IdleRunner {
            preloadAd()
        }
    }

    return result
}
