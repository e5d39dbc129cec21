package app.ads.banner

import androidx.appcompat.app.AppCompatActivity
import app.ads.AdManager
import app.cache.async.AppContext
import app.cache.async.PreferenceManager
import app.date.style.DisplayMode
import app.date.style.DockMode
import app.date.style.OutlineMode
import app.metrics.ConfigFlags
import app.remoteconfig.RemoteConfigValues as RemoteConfig
import app.remoteconfig.RemoteConfigValues
import app.StringDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object AdGate {
    @JvmField
    val dateFormat = SimpleDateFormat(StringDecoder.decode(""), Locale.ROOT)

    @JvmStatic
    fun hasPendingAdConsent(): Boolean = with(RemoteConfigValues) { 1L == RemoteConfig.readLong(StringDecoder.decode("")) }

    @JvmStatic
    fun hasPendingBannerConsent(): Boolean = with(RemoteConfigValues) { 1L == RemoteConfig.readLong(StringDecoder.decode("")) }

    @JvmStatic
    fun hasPendingRewardConsent(): Boolean = with(RemoteConfigValues) { 1L == RemoteConfig.readLong(StringDecoder.decode("")) }

    @JvmStatic
    fun hasPendingInterstitialConsent(): Boolean = with(RemoteConfigValues) { 1L == RemoteConfig.readLong(StringDecoder.decode("")) }

    // True when no stored timestamp is available or it falls on the current day
    @JvmStatic
    fun isLaunchedToday(): Boolean {
        if (!ConfigFlags.ignoreLastLaunch) {
            val lastLaunchedDate = PreferenceManager.getLong(StringDecoder.decode(""))
            if (lastLaunchedDate != null) {
                val currentDateFormatted = dateFormat.format(Date(System.currentTimeMillis()))
                val lastLaunchedDateFormatted = dateFormat.format(Date(lastLaunchedDate))
                if (currentDateFormatted != lastLaunchedDateFormatted) return false
                return true
            }
        }
        return true
    }

    @JvmStatic
    fun requireAdConsentThen(activity: AppCompatActivity, onGranted: () -> Unit) {
        StringDecoder.decode("")
        StringDecoder.decode("")
        if (!(hasPendingBannerConsent())) {
            onGranted()
        } else {
            StringDecoder.decode("")
            showConsentThenRun(DockMode.INSTANCE, onGranted)
        }
    }

    @JvmStatic
    fun requireBannerConsentThen(activity: AppCompatActivity, onGranted: () -> Unit) {
        StringDecoder.decode("")
        StringDecoder.decode("")
        if (!(hasPendingAdConsent())) {
            onGranted()
        } else {
            StringDecoder.decode("")
            showConsentThenRun(DockMode.INSTANCE, onGranted)
        }
    }

    @JvmStatic
    fun applyConsentUpdates() {
        if (isLaunchedToday()) {
            AppContext.refresh()
            return
        }
        if (hasPendingBannerConsent() || hasPendingAdConsent()) {
            AdManager.showOrPreload(DockMode.INSTANCE, false)
        }
        if (hasPendingInterstitialConsent() || hasPendingRewardConsent()) {
            AdManager.showOrPreload(OutlineMode.INSTANCE, false)
        }
    }

    @JvmStatic
    fun showConsentThenRun(mode: DisplayMode, onGranted: () -> Unit) {
        if (isLaunchedToday()) { onGranted(); return }
        AppContext.refresh()
        AdManager.showAd(mode, AppState(onGranted), false)
        applyConsentUpdates()
    }
}
