package com.quaviro.cleaner.modules.cpu

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import mediation.ads.core.manager.impl.AdSettings

import app.StringDecoder
import base.cleaner.app.task.cooldown.CooldownTask
import base.cleaner.app.ui.cpu.CooldownContent
import base.cleaner.app.ui.cpu.CooldownScreen
import base.cleaner.app.ui.ads.AdSlot
import base.cleaner.analytics.page.scene.CooldownScenes
import base.cleaner.analytics.page.scene.CpuScenes
import app.cache.async.addFragment
import app.cache.async.createContainerLayout
import base.cleaner.common.util.startCooldown

import sdk.tracking.registry.ConfigRegistry
import sdk.tracking.registry.ServiceRegistry

class CpuCooldownActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ConfigRegistry.getInstance().register(CooldownScenes.COOLDOWN.id)
        ServiceRegistry.getInstance().register(CpuScenes.CPU.id)
        CooldownTask.run()
        if (AdSettings.isReady(AdSlot.COOLDOWN)) {
            AdSettings.configure(StringDecoder.decode("")) {
                set(StringDecoder.decode(""), StringDecoder.decode(""))
            }
            AdSettings.show(this, true)
            finish()
            return
        }

        val root = createContainerLayout()
        setContentView(root)
        AdSettings.load(StringDecoder.decode(""))
        addFragment(root, CooldownScreen()
            .apply {
                onRetry = {
                    startCooldown(this@CpuCooldownActivity, CooldownContent(this@CpuCooldownActivity))
                }
            })
    }

    companion object {
        @JvmStatic
        fun start(activity: Activity, isFromWidget: Boolean) {
            activity.startActivity(
                Intent(activity, CpuCooldownActivity::class.java).apply {
                    putExtra(StringDecoder.decode(""), isFromWidget)
                }
            )
        }
    }

}
