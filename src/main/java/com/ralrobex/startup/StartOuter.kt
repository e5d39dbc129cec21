package com.ralrobex.startup

import android.app.Application
import android.util.Log

import com.ralrobex.startup.config.ConfigProvider
import com.ralrobex.startup.config.StartUpConfig
import com.ralrobex.startup.message.StartUpMessageHandler
import com.ralrobex.startup.util.DEBUG

object StartOuter {

    internal lateinit var startUpConfig: StartUpConfig

    fun configProvider(): ConfigProvider = startUpConfig.provider()

    fun init(app: Application) {
        if (DEBUG) Log.e("clean_start", "StartOuter init")
        startUpConfig = StartUpConfig(app)
        // touch the handler object so that it gets initialized
        StartUpMessageHandler
    }
}
