package app.ads

import android.os.Build
import android.util.Log
import ads.loader.InterstitialAdManager
import ads.loader.RemoteConfig as InterstitialCache
import ads.loader.InterstitialListener as InterstitialCallback
import ads.preload.AdEventCallback
import ads.preload.AdPreloader
import app.ads.core2.AppMonitor
import app.ads.view.Listener
import app.cache.async.isAnyActivityVisible
import app.StringDecoder
import app.date.style.DisplayMode
import app.date.style.LongDate

internal object AdManager {

    /**
     * 立即展示指定广告位，或在可展示时预加载该广告位
     */
    fun showOrPreload(target: DisplayMode, showImmediately: Boolean) {
        StringDecoder.decode("")
        if (showImmediately) {
            InterstitialAdManager.getInstance().tryShow2(target.label)
        } else {
            val manager = InterstitialAdManager.getInstance()
            val placement = target.label
            if (InterstitialAdManager.debug) {
                Log.d(InterstitialAdManager.logTag, StringDecoder.decode(""))
                Log.d(StringDecoder.decode(""), String.format(StringDecoder.decode(""), placement))
            }
            if (manager.canShow(placement, false)) {
                if (InterstitialAdManager.debug) {
                    Log.d(StringDecoder.decode(""), String.format(StringDecoder.decode(""), placement))
                }
                AdPreloader.preloadAll(*arrayOf(placement))
            }
        }
    }

    private fun showAdOnSupportedDevice(ad: DisplayMode, callback: Listener) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            showInterstitial(ad, callback)
        } else if (isAnyActivityVisible()) {
            showInterstitial(ad, callback)
        } else {
            callback.onStart()
        }
    }

    /**
     * 展示广告
     *
     * @param ad      广告
     * @param callback 回调
     */
    private fun showInterstitial(ad: DisplayMode, callback: Listener) {
        val manager = InterstitialAdManager.getInstance()
        val placement = ad.label
        val listener = AdListener2(callback)
        if (InterstitialAdManager.debug) {
            Log.d(InterstitialAdManager.logTag, StringDecoder.decode(""))
            Log.d(StringDecoder.decode(""), String.format(StringDecoder.decode(""), placement))
        }
        // 展示守卫要求跳过时直接回调
        val guard = AppMonitor.stateCallbacks
        if (guard != null && guard.isAvailable) {
            listener.onStart()
            return
        }
        if (manager.isShowable(placement)) {
            if (InterstitialAdManager.debug) {
                Log.d(InterstitialAdManager.logTag, StringDecoder.decode(""))
            }
            if (InterstitialAdManager.debug) {
                Log.d(InterstitialAdManager.logTag, StringDecoder.decode(""))
            }
            // 先依次尝试备用广告位，都没有广告时再取缓存或当前广告位
            var interstitial = InterstitialAdManager.blockedUnits
                ?.firstNotNullOfOrNull { AdPreloader.getLoadedAdapter(it) }
            if (interstitial == null) {
                interstitial = InterstitialCache.getInstance().getFirstUnit() ?: AdPreloader.getLoadedAdapter(placement)
            }
            if (interstitial == null) {
                listener.onStart()
            } else {
                interstitial.setPlacement(placement)
                interstitial.ad = InterstitialCallback(manager, listener, interstitial, placement)
                try {
                    val activity = AppMonitor.getInstance().getCurrentActivity()
                    val presenter = interstitial.adapter
                    if (activity != null && presenter != null) {
                        presenter.setListener(AdEventCallback(interstitial))
                        presenter.show(activity)
                    } else {
                        listener.onStart()
                    }
                } catch (e: Exception) {
                    // 展示异常被忽略
                }
            }
        } else {
            listener.onStart()
        }
    }

    fun showAd(ad: DisplayMode, callback: Listener, antiForce: Boolean) {
        StringDecoder.decode("")
        StringDecoder.decode("")
        if (!antiForce) {
            showAdOnSupportedDevice(ad, callback)
        } else {
            // 若 LongDate 可展示则改为展示它
            var show: DisplayMode = ad
            if (isShowable(LongDate.INSTANCE.label)) show = LongDate.INSTANCE
            showAdOnSupportedDevice(show, callback)
            if (show == LongDate.INSTANCE) showOrPreload(show, true)
        }
    }

    fun isShowable(placement: String): Boolean {
        StringDecoder.decode("")
        return InterstitialAdManager.getInstance().isShowable(placement)
    }

    /** The names the screens call this object by. */
    val instance: AdManager get() = this

    fun show(ad: DisplayMode, callback: Listener, antiForce: Boolean) = showAd(ad, callback, antiForce)

    fun loadAd(target: DisplayMode, showImmediately: Boolean) = showOrPreload(target, showImmediately)

    fun showAdFor(target: DisplayMode, showImmediately: Boolean) = showOrPreload(target, showImmediately)

    fun showAdFor(ad: DisplayMode, callback: Listener, antiForce: Boolean) = showAd(ad, callback, antiForce)

    fun showAdOnSupportedDevice(ad: DisplayMode, callback: Listener, antiForce: Boolean) = showAd(ad, callback, antiForce)
}
