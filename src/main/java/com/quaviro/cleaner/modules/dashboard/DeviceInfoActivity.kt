package com.quaviro.cleaner.modules.dashboard

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import app.StringDecoder
import app.dashboard.device.DeviceFragment as DeviceInfoScreen
import base.cleaner.analytics.page.scene.DeviceScenes
import base.cleaner.analytics.page.scene.HardwareScenes
import app.cache.async.addFragment
import app.cache.async.createContainerLayout

import sdk.tracking.registry.ConfigRegistry
import sdk.tracking.registry.ServiceRegistry

class DeviceInfoActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ConfigRegistry.getInstance().register(DeviceScenes.DEVICE.id)
        ServiceRegistry.getInstance().register(HardwareScenes.HARDWARE.id)
        val root = createContainerLayout()
        setContentView(root)
        addFragment(root, DeviceInfoScreen()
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
