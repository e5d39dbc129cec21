package mediation.ads.core.manager.impl

import android.app.Activity
import ads.loader.InterstitialAdManager
import base.cleaner.app.ui.ads.AdSlot

/** The CPU cooler's full-screen ad, shown through the interstitial manager. */
object AdSettings {
    private var unit = ""
    val params = mutableMapOf<String, String>()

    fun isReady(slot: AdSlot): Boolean = InterstitialAdManager.getInstance().isShowable(slot.id)

    fun configure(name: String, block: MutableMap<String, String>.() -> Unit) {
        unit = name
        params.block()
    }

    fun show(activity: Activity, finishAfter: Boolean): Boolean = InterstitialAdManager.getInstance().tryShow2(unit)

    fun load(name: String) {
        unit = name
    }
}
