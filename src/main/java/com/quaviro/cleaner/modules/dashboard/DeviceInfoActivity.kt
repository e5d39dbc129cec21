package com.quaviro.cleaner.modules.dashboard

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import app.StringDecoder
import base.cleaner.app.ui.dashboard.DeviceInfoScreen
import base.cleaner.analytics.page.scene.DeviceScenes
import base.cleaner.analytics.page.scene.HardwareScenes
import base.cleaner.common.util.attachScreen
import base.cleaner.common.util.createRootLayout

import sdk.tracking.registry.ConfigRegistry
import sdk.tracking.registry.ServiceRegistry

class DeviceInfoActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ConfigRegistry.getInstance().register(DeviceScenes.DEVICE.id)
        ServiceRegistry.getInstance().register(HardwareScenes.HARDWARE.id)
        val root = createRootLayout(this)
        setContentView(root)
        attachScreen(this, root, DeviceInfoScreen()
            .apply {
                cpuCooldownEnabled = intent.getBooleanExtra(StringDecoder.decode(""), false)
                // 第二个开关只读取，不使用
                intent.getBooleanExtra(StringDecoder.decode(""), false)
            })
    }

    companion object {
        fun start(activity: Activity, cpuCooldownAvailable: Boolean, serviceCleanerAvailable: Boolean) {
            activity.startActivity(
                Intent(activity, DeviceInfoActivity::class.java)
                    .apply {
                        putExtra(StringDecoder.decode(""), cpuCooldownAvailable)
                        putExtra(StringDecoder.decode(""), serviceCleanerAvailable)
                    }
            )
        }
    }

}
