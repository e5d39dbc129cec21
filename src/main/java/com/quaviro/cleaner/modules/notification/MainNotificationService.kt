package com.quaviro.cleaner.modules.notification

import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.permanent.notification.PermanentNotification
import app.permanent.notification.ServiceState2

/** The foreground service that holds the permanent notification; each start rebuilds it. */
class MainNotificationService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        startForeground(NOTIFICATION_ID, PermanentNotification.build(ServiceState2.INSTANCE))
        return START_STICKY
    }

    companion object {
        const val NOTIFICATION_ID = 0x5E01
    }
}
