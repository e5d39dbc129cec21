package com.quaviro.cleaner.modules.userguide

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.StringDecoder
import app.guide.GuideAdCoroutine
import app.guide.ScanAnimationFragment
import app.cache.async.AppContext
import app.cache.async.addFragment
import app.cache.async.createContainerLayout
import app.remoteconfig.RemoteConfigValues as RemoteConfig

class NewUserGuideActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layout = createContainerLayout(this)
        setContentView(layout)

        // 1) 展示扫描动画页面
        val scanFragment = ScanAnimationFragment().apply {
            onFinished = { allOff ->
                // 2) 扫描结束后启动后续流程
                AppContext.launch(
                    GuideAdCoroutine(
                        allOff = allOff,
                        activity = this@NewUserGuideActivity,
                        container = layout,
                        completion = null
                    )
                )
            }
        }

        addFragment(this, layout, scanFragment)

        RemoteConfig.ConfigReader.load(StringDecoder.decode(""), null)
    }

    override fun onBackPressed() {
        // 引导期间禁止返回
    }
}
