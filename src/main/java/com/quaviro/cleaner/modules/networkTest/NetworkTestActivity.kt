package com.quaviro.cleaner.modules.networkTest

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.StringDecoder
import app.networktest.ui.NetworkTestFragment
import app.cache.async.addFragment

class NetworkTestActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this)
        container.id = View.generateViewId()
        setContentView(container)

        val wc = intent.getBooleanExtra(StringDecoder.decode(""), false)
        val mc = intent.getBooleanExtra(StringDecoder.decode(""), false)
        val fragment = NetworkTestFragment()
        fragment.wifiConnected = wc
        fragment.mobileConnected = mc
        addFragment(this, container, fragment)
    }
}
