package com.quaviro.cleaner

import android.app.Application
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import app.cache.async.ActivityTracker
import app.cache.async.AppContext
import app.idle.tasks.ScreenStateReceiver
import com.ralrobex.startup.StartOuter
import ads.loader.AdUtils
import app.device.info.AppInfo
import app.metrics.NotificationHelper
import app.permanent.notification.PermanentNotificationController
import app.remoteconfig.setupAndFetch
import app.scene.SceneScheduler

/** The app's process start: sets the application-context holder, then starts what the code runs at launch. */
class CleanerApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        AppContext.init(this)
        registerActivityLifecycleCallbacks(ActivityTracker)
        StartOuter.init(this)
        val screenActions = IntentFilter(Intent.ACTION_SCREEN_OFF).apply {
            addAction(Intent.ACTION_SCREEN_ON)
            addAction(Intent.ACTION_USER_PRESENT)
        }
        ContextCompat.registerReceiver(this, ScreenStateReceiver(), screenActions, ContextCompat.RECEIVER_NOT_EXPORTED)
        AppInfo.application = this
        AdUtils.initialize(this, null)
        setupAndFetch {}
        SceneScheduler.start()
        NotificationHelper.prefs // the daily notification: its init listens for screen-on
        PermanentNotificationController.start()
    }
}
