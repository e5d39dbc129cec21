package app.countdown.view

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import app.cache.async.AppContext
import app.cache.async.BuildInfo
import app.cache.async.PreferenceManager
import com.quaviro.cleaner.modules.quick_boost.QuickBoostService

/** Boost state: memory load, when the last boost ran, and the Quick Boost live wallpaper. */
object BoostHelper {
    private const val LAST_BOOST_KEY = "last_boost_time"
    private const val BOOST_COOLDOWN_MS = 3 * 60 * 1000L
    private const val SERVICE_CLASS = "com.quaviro.cleaner.modules.quick_boost.QuickBoostService"

    /** Percent of RAM in use. */
    @JvmStatic
    fun getBoostProgress(): Int = BuildInfo.getUsedPercent()

    @JvmStatic
    fun recordBoostTime() = PreferenceManager.putLong(LAST_BOOST_KEY, System.currentTimeMillis())

    /** True within a few minutes of the last finished boost. */
    @JvmStatic
    fun wasBoostedRecently(): Boolean {
        val last = PreferenceManager.getLong(LAST_BOOST_KEY) ?: return false
        return System.currentTimeMillis() - last in 0 until BOOST_COOLDOWN_MS
    }

    /** Whether the Quick Boost wallpaper is running (its service's flag, which the settings switch reflects). */
    @JvmStatic
    fun isBoostServiceRunning(): Boolean = QuickBoostService.isActive

    /** Opens the system screen that sets the Quick Boost wallpaper. */
    @JvmStatic
    fun startBoostService(context: Context) {
        val intent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
            .putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, ComponentName(context, SERVICE_CLASS))
        runCatching { context.startActivity(intent) }
    }

    /** Puts the system's default wallpaper back. */
    @JvmStatic
    fun restoreWallpaper() {
        runCatching { WallpaperManager.getInstance(AppContext.get()).clear() }
    }
}
