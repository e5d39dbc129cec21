package app.ads.view

import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import ads.loader.RewardedAdManager
import ads.loader.SimpleAdListener
import ads.preload.AdManager as AdCache
import ads.preload.AdEvent
import ads.preload.AdPreloader
import ads.preload.DelegatingAdHandler
import app.ads.AdLayoutIds
import app.cache.async.AppContext
import app.device.info.AppInfo
import app.StringDecoder
import app.date.style.DisplayMode

/**
 * 为指定广告位填充原生广告布局，并绑定已加载的原生广告
 */
class NativeAdView2(val ad: DisplayMode, layout: Int) {

    init {
        StringDecoder.decode("")
    }

    val view: View = LayoutInflater.from(AppContext.context())
        .inflate(layout, FrameLayout(AppContext.context()), false).also {
            StringDecoder.decode("")
        }

    fun release() {
        val placement = ad.label
        StringDecoder.decode("")
        val manager = RewardedAdManager.getInstance()
        if (RewardedAdManager.debug) Log.d(RewardedAdManager.logTag, StringDecoder.decode(""))
        if (!TextUtils.isEmpty(placement) && manager.cache[placement] != null) {
            val adapter = manager.cache[placement]!!.delegate
            adapter?.destroy()
            manager.cache.remove(placement)
        }
    }

    fun populate() {
        StringDecoder.decode("")
        StringDecoder.decode("")
        if (RewardedAdManager.getInstance().isShowable(ad.label)) {
            if (view.parent != null) {
                (view.parent as ViewGroup).visibility = View.VISIBLE
            }
            val manager = RewardedAdManager.getInstance()
            val placement: String = ad.label
            val event = AdEvent.AdEventBuilder(view)
                .setTitle(AdLayoutIds.titleText)
                .setSummary(AdLayoutIds.summaryText)
                .setBigImage(AdLayoutIds.bigImage)
                .setButton(AdLayoutIds.button)
                .setAdSign(AdLayoutIds.adSignLayout)
                .setIcon(AdLayoutIds.iconImage)
                .setScaleType(ImageView.ScaleType.FIT_CENTER)
                .build()
            StringDecoder.decode("")

            if (RewardedAdManager.debug) {
                Log.d(RewardedAdManager.logTag, StringDecoder.decode(""))
                Log.d(StringDecoder.decode(""), String.format(StringDecoder.decode(""), placement))
            }

            val adapter =
                if (placement == RewardedAdManager.preferredUnitId) {
                    AdPreloader.getCurrentAdapter()
                } else {
                    AdCache.getInstance().pollAdapter(placement, true)
                        .let { if (it != null && it is DelegatingAdHandler) it else null }
                }

            if (adapter != null) {
                adapter.delegate?.setPlacement(placement)
                val key = AppInfo.generateUuid()
                val listener = SimpleAdListener(manager, null, key)
                adapter.delegate?.setListener(listener)
                adapter.delegate?.bindView(event, null)
                manager.cache[key] = adapter
            }
        }
    }
}
