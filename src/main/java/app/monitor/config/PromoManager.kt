package app.monitor.config

import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import app.cache.async.AppContext
import app.cache.async.ConfigUtils
import app.cache.async.dpToPxRounded
import app.idle.tasks.ScreenMonitor
import app.idle.tasks.TaskQueue
import app.remoteconfig.RemoteConfigValues
import app.StringDecoder.string

object PromoManager {

    @JvmField
    var icons: ArrayList<Drawable?> = ArrayList<Drawable?>()
    var launched = false
    private val prefs: SharedPreferences =
        AppContext.getContext().getSharedPreferences(string(""), 0)
    private val prefsName: String = string("")
    private var shownFlag = false
    private val intervalHours: Number by lazy {
        RemoteConfigValues.instance.getLong(string(""))
    }

    init {
        AppContext.launch {
            if (RemoteConfigValues.instance.isBoolFlagSecondary() &&
                !isPromoShown() &&
                !ConfigUtils.isOptedOut()
            ) {
                ScreenMonitor.addListener(ImmediateTrigger())
                TaskQueue.addTask(DelayedTrigger())
            }
        }
    }

    fun getIntervalHours() = intervalHours.toLong()

    fun isPromoShown(): Boolean {
        if (PromoManager.shownFlag
        ) return true
        PromoManager.shownFlag =
            PromoManager.prefs.getString(PromoManager.prefsName, null) == string("")
        return PromoManager.shownFlag
    }

    fun markShown() {
        try {
            if (shownFlag) return
            if (isPromoShown()) return
            prefs.edit().putString(prefsName, string("")).apply()
            shownFlag = true
        } finally {
            runCatching {
                if (Build.VERSION.SDK_INT > 28) {
                    NotificationManagerCompat.from(AppContext.getContext())
                        .cancel(668899)
                }
            }
        }
    }

    private fun isCountBelowLimit(): Boolean {
        val count = prefs.getInt(string(""), 0)
        return count < RemoteConfigValues.instance.getLong(string(""))
    }

    private fun isIntervalElapsed(): Boolean {
        val last = prefs.getLong(string(""), 0L)
        return if (last <= 0L) true else {
            val diff = System.currentTimeMillis() - last
            if (diff < 0 || diff > RemoteConfigValues.instance.getLong(
                    string(
                        ""
                    )
                ) * 3600000L
            ) true
            else false
        }
    }

    @JvmStatic
    fun toBitmap(drawable: Drawable): Bitmap {
        val bitmap = Bitmap.createBitmap(
            dpToPxRounded(36),
            dpToPxRounded(36),
            Bitmap.Config.ARGB_8888
        )
        drawable.setBounds(0, 0, dpToPxRounded(36), dpToPxRounded(36))
        drawable.draw(Canvas(bitmap))
        return bitmap
    }

    private class ImmediateTrigger : ScreenMonitor.ScreenListener() {

        override fun getPriority(): Int {
            return 9999999
        }

        override fun onScreenStateChanged(
            screenOn: Boolean
        ) {
            if (PromoManager.launched) return
            if (!screenOn) {
                return
            }
            if (isPromoShown() || !RemoteConfigValues.instance.isBoolFlagSecondary()
            ) {
                ScreenMonitor.removeListener(this)
                return
            }
            if (!isIntervalElapsed()) return
            if (!isCountBelowLimit()) return
            PromoManager.launched = true
            AppContext.launch(AdError2())
        }
    }

    private class DelayedTrigger : TaskQueue.Task2() {

        override fun getPriority(): Int {
            return 999999
        }

        override fun run() {
            if (launched) return
            if (isPromoShown() || !RemoteConfigValues.instance.isBoolFlagSecondary()
            ) {
                TaskQueue.removeTask(this)
                return
            }
            if (!isIntervalElapsed()) return
            if (!isCountBelowLimit()) return
            if (!ScreenMonitor.isScreenOn()) return
            PromoManager.launched = true
            AppContext.launch(AdError2())
        }
    }
}
