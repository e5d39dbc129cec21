package com.quaviro.cleaner.modules.junkclean

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.remoteconfig.RemoteConfigValues as RemoteConfig
import app.StringDecoder
import app.ads.banner.preloadAd
import app.clean.ui.start
import app.clean.ui.JunkCleanFragment
import app.main.config.ads.placement.InterstitialConfig
import app.main.config.ads.placement.RewardedConfig
import app.core.EventBuilder
import app.cache.async.addFragment
import app.cache.async.createContainerLayout
import ads.loader.InterstitialAdManager
import ads.loader.RewardedAdManager
import app.cache.StorageCleaner

class JunkCleanActivity : AppCompatActivity(){
    companion object Launcher {
        @JvmField
        val STRING_EXTRA_KEY: String = StringDecoder.decode("")

        fun start(activity: Activity, fromShortcut: Boolean = false, fromWidget: Boolean = false, source: String = ""){
            val intent = Intent(activity, JunkCleanActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), fromShortcut)
            intent.putExtra(StringDecoder.decode(""), fromWidget)
            intent.putExtra(StringDecoder.decode(""), source)
            activity.startActivity(intent)
        }

        // The names other screens start it by
        fun start(startingActivity: Activity) = start(startingActivity, false, false, "")

        fun launchActivity(activity: Activity, fromSettings: Boolean = false, entry: String = "") =
            start(activity, fromSettings, false, entry)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InterstitialAdManager.getInstance().tryShow2(InterstitialConfig.placement.id)
        RewardedAdManager.getInstance().tryShow3(RewardedConfig.placement.id)
        if (StorageCleaner.hasAllFeatures()){
            RemoteConfig.ConfigReader.register(StringDecoder.decode(""),ShortcutConfigurator)
            RemoteConfig.ConfigReader.start(this,true)
            finish()
            return
        }
        preloadAd()
        val container = createContainerLayout(this)
        setContentView(container)
        RemoteConfig.ConfigReader.register(StringDecoder.decode(""))
        val fragment = JunkCleanFragment()
        fragment.adEnabled = getIntent().getBooleanExtra(StringDecoder.decode(""), false)
        fragment.adVisible = getIntent().getBooleanExtra(StringDecoder.decode(""), false)
        fragment.adPlacement = getIntent().getStringExtra(STRING_EXTRA_KEY)
        addFragment(this,container, fragment)
    }

    private object ShortcutConfigurator : (EventBuilder) -> Unit {
        override fun invoke(builder: EventBuilder) {
            builder.putString(StringDecoder.decode(""), StringDecoder.decode(""))
        }
    }
}
