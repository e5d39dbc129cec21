package com.quaviro.cleaner

import android.app.Application
import app.cache.async.ActivityTracker
import app.cache.async.AppContext

/** The app's process start: sets the application-context holder, then starts what the code runs at launch. */
class CleanerApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        AppContext.init(this)
        registerActivityLifecycleCallbacks(ActivityTracker)
    }
}
