package app.metrics

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import app.StringDecoder
import app.cache.async.AppContext
import app.cache.async.BackgroundExecutor
import app.cache.async.getCachedIntI
import app.idle.tasks.ScreenMonitor
import app.monitor.storage.SpanUtils
import com.quaviro.cleaner.modules.home.MainPageActivity
import app.remoteconfig.RemoteConfigValues as RemoteConfig

// 监听亮屏,弹出Notification,作为回到App的入口.
@SuppressLint("StaticFieldLeak")
object NotificationHelper {

    init {
        ScreenMonitor.addListener(object : ScreenMonitor.ScreenListener() {
            override fun onScreenStateChanged(screenOn: Boolean) {
                if (screenOn) {
                    if (RemoteConfig.ConfigReader.getBoolean(StringDecoder.decode(""))) {
                        BackgroundExecutor.executor.execute { RemoteConfig.ConfigReader.runTask(NotificationPoster.instance) }
                    }
                }
            }
        })
    }

    val openAppIntent = PendingIntent.getActivity(AppContext.get(), SpanUtils.nextSequence(), Intent(AppContext.get(), MainPageActivity::class.java), getCachedIntI())
    val prefs = AppContext.get().getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE)

}
