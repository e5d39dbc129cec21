package com.quaviro.cleaner.modules.appclean

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import ads.loader.InterstitialAdManager
import ads.loader.RewardedAdManager
import app.core.config.ads.placement.RuleCleanInterstitialPlacement
import app.core.config.ads.placement.RuleCleanRewardedPlacement
import app.StringDecoder
import app.clean.ui.CleaningFragment
import app.clean.rules.PlainRowSection
import app.clean.rules.RuleCleanFragment
import app.clean.rules.SingleRowSection
import app.clean.rules.SizedPairSection
import app.clean.rules.SizedRowSection
import app.clean.rules.SizedTailSection
import app.clean.rules.TwoRowSection
import app.cache.async.addFragment
import app.cache.async.createContainerLayout
import app.remoteconfig.RemoteConfigValues as RemoteConfig
import app.clean.ui.showPlainRowResult
import app.clean.ui.showSingleRowResult
import app.clean.ui.showTwoRowResult

class RuleCleanActivity : AppCompatActivity() {
    companion object {
        val packageExtraKey: String = StringDecoder.decode("")

        fun start(
            activity: Activity,
            packageName: String,
            fromSearch: Boolean = false,
            microScan: Boolean = false,
        ) {
            val intent = Intent(activity, RuleCleanActivity::class.java)
            intent.putExtra(packageExtraKey, packageName)
            intent.putExtra(StringDecoder.decode(""), fromSearch)
            intent.putExtra(StringDecoder.decode(""), microScan)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val packageName = intent?.getStringExtra(packageExtraKey)
        val fromSearch = intent?.getBooleanExtra(StringDecoder.decode(""), false) ?: false
        val microScan = intent?.getBooleanExtra(StringDecoder.decode(""), false) ?: false

        InterstitialAdManager.getInstance().preload(RuleCleanInterstitialPlacement.id)

        RewardedAdManager.getInstance().preload(RuleCleanRewardedPlacement.id)

        if (packageName == null) {
            finish(); return
        }

        val rootView = createContainerLayout(this)
        setContentView(rootView)

        RemoteConfig.logEvent(StringDecoder.decode(""))

        val fragment = RuleCleanFragment()
        Bundle().also {
            it.putString(packageExtraKey, packageName)
            fragment.arguments = it
        }
        // A positive size opens the cleaning page; otherwise the rule's result page is shown directly
        fragment.sizeListener = { rawSize ->
            if (rawSize > 0) {
                var tag = ""
                when (packageName) {
                    StringDecoder.decode("") -> {
                        RemoteConfig.logEvent(StringDecoder.decode(""), SizedRowSection(rawSize))
                        tag = StringDecoder.decode("")
                    }
                    StringDecoder.decode("") -> {
                        RemoteConfig.logEvent(StringDecoder.decode(""), SizedTailSection(rawSize))
                        tag = StringDecoder.decode("")
                    }
                    StringDecoder.decode("") -> {
                        RemoteConfig.logEvent(StringDecoder.decode(""), SizedPairSection(rawSize))
                        tag = StringDecoder.decode("")
                    }
                }

                val cleaningFragment = CleaningFragment.newInstance(tag, rawSize, fromSearch, microScan, null)
                addFragment(this@RuleCleanActivity, rootView, cleaningFragment)
            } else {
                when (packageName) {
                    StringDecoder.decode("") -> {
                        RemoteConfig.logEvent(StringDecoder.decode(""), PlainRowSection)
                        RemoteConfig.showPlainRowResult(this@RuleCleanActivity, fromSearch, microScan)
                    }
                    StringDecoder.decode("") -> {
                        RemoteConfig.logEvent(StringDecoder.decode(""), SingleRowSection)
                        RemoteConfig.showSingleRowResult(this@RuleCleanActivity, fromSearch, microScan)
                    }
                    StringDecoder.decode("") -> {
                        RemoteConfig.logEvent(StringDecoder.decode(""), TwoRowSection)
                        RemoteConfig.showTwoRowResult(this@RuleCleanActivity, fromSearch, microScan)
                    }
                }
                finish()
            }
        }
        addFragment(this, rootView, fragment)
    }
}
