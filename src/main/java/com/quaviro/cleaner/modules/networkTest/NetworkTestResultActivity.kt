package com.quaviro.cleaner.modules.networkTest

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.remoteconfig.RemoteConfigValues as RemoteConfig
import app.StringDecoder
import app.networktest.ui.NetworkResultBinder
import app.networktest.ui.NetworkTestResultFragment
import app.networktest.ui.TimingSnapshot
import app.cache.async.addFragment

class NetworkTestResultActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val snapshot = intent.getSerializableExtra(StringDecoder.decode("")) as? TimingSnapshot
        val trackEnabled = intent.getBooleanExtra(StringDecoder.decode(""), false)
        if (snapshot == null) {
            finish()
            return
        }

        val container = FrameLayout(this)
        container.id = View.generateViewId()
        setContentView(container)

        val fragment = NetworkTestResultFragment()
        fragment.result = snapshot
        fragment.trackingEnabled = trackEnabled
        addFragment(this, container, fragment)
        RemoteConfig.ConfigReader.register(StringDecoder.decode(""))
        RemoteConfig.ConfigReader.register(StringDecoder.decode(""), NetworkResultBinder(snapshot))
    }
}
