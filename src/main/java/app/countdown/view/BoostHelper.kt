package app.countdown.view

import android.app.Activity
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import app.cache.async.AppContext

/** The Quick Boost live wallpaper (QuickBoostService) and the time of the last boost. */
object BoostHelper {
    private const val SERVICE = "com.quaviro.cleaner.modules.quick_boost.QuickBoostService"
    private const val BOOST_TIME_KEY = "boost_last_time"

    private val prefs get() = AppContext.getContext().getSharedPreferences("boost_helper", Context.MODE_PRIVATE)

    /** True while the Quick Boost wallpaper is the live wallpaper. */
    @JvmStatic
    fun isBoostServiceRunning(): Boolean =
        WallpaperManager.getInstance(AppContext.getContext()).wallpaperInfo?.component?.className == SERVICE

    /** Opens the system's live-wallpaper preview with the Quick Boost wallpaper. */
    @JvmStatic
    fun startBoostService(activity: Activity) {
        activity.startActivity(
            Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
                .putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, ComponentName(activity, SERVICE))
        )
    }

    /** Puts the system's default wallpaper back. */
    @JvmStatic
    fun restoreWallpaper() {
        runCatching { WallpaperManager.getInstance(AppContext.getContext()).clear() }
    }

    @JvmStatic
    fun recordBoostTime() {
        prefs.edit().putLong(BOOST_TIME_KEY, System.currentTimeMillis()).apply()
    }
}
