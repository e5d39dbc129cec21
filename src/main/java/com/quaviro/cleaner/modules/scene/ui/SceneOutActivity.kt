package com.quaviro.cleaner.modules.scene.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.StringDecoder
import app.ads.banner.AdGate
import app.home.actions.IntentExtras
import app.home.actions.buildIntent
import app.idle.SceneNotificationFactory
import app.monitor.storage.SceneNotifier
import app.monitor.process.SceneType
import app.monitor.process.isFeatureActive
import app.monitor.process.isGroupedItem
import app.core.EventBuilder
import app.cache.async.AppContext
import app.cache.async.isActivityAlive
import app.date.style.OutlineMode
import app.text.helpers.StringHelper
import com.quaviro.cleaner.R
import com.quaviro.cleaner.modules.splash.StartActivity
import java.util.Locale
import kotlinx.coroutines.delay
import app.remoteconfig.RemoteConfigValues as ConfigReader

class SceneOutActivity : AppCompatActivity() {

    companion object {
        @JvmStatic
        fun newIntent(context: Context, scene: SceneType): Intent {
            val key = StringDecoder.PreferenceKey("")
            val tabKey = StringDecoder.PreferenceKey("")
            return if (isFeatureActive()) {
                Intent(context, StartActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    putExtra(key, scene)
                    putExtra(tabKey, when (scene) {
                        SceneType.CLEAN, SceneType.BOOST, SceneType.CPU,
                        SceneType.BATTERY, SceneType.NETWORK, SceneType.SCAN,
                        SceneType.STORAGE, SceneType.FONT, SceneType.PRIVACY,
                        SceneType.CPU_INFO, SceneType.GAME, SceneType.NOTICE,
                        SceneType.IDLE, SceneType.SECURITY, SceneType.MAIN -> StringDecoder.PreferenceKey("")
                        SceneType.HOME, SceneType.APP_LOCK, SceneType.COOL,
                        SceneType.CHARGE, SceneType.SIGNAL, SceneType.ACCESS,
                        SceneType.SPEED -> StringDecoder.PreferenceKey("")
                        else -> StringDecoder.PreferenceKey("")
                    })
                }
            } else {
                Intent(context, SceneOutActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    putExtra(key, scene)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val scene = (intent?.getSerializableExtra(StringDecoder.PreferenceKey("")) as? SceneType)

        if (scene == null) {
            finish()
            return
        }

        if (AdGate.isLaunchedToday()) {
            launchScene(scene)
            finish()
            return
        }

        if (!AdGate.hasPendingRewardConsent() && !AdGate.hasPendingInterstitialConsent()) {
            launchScene(scene)
            finish()
            return
        }

        setContentView(R.layout.activity_scene_out)

        // After a short delay, show the pending consent screen if needed, then open the scene
        AppContext.runInScope {
            delay(1200L)
            if (!isActivityAlive(this@SceneOutActivity)) return@runInScope

            if (scene.isGroupedItem()) {
                val action = {
                    launchScene(scene)
                    finish()
                }
                if (!AdGate.hasPendingRewardConsent()) {
                    action()
                } else {
                    AdGate.showConsentThenRun(OutlineMode(), action)
                }
            } else if (scene == SceneType.APP_LOCK || scene == SceneType.SIGNAL || scene == SceneType.COOL
                || scene == SceneType.CHARGE || scene == SceneType.ACCESS) {
                val action = {
                    launchScene(scene)
                    finish()
                }
                if (!AdGate.hasPendingInterstitialConsent()) {
                    action()
                } else {
                    AdGate.showConsentThenRun(OutlineMode(), action)
                }
            } else {
                launchScene(scene)
                finish()
            }
        }
    }

    override fun onBackPressed() {
        // Do nothing — scene out screen ignores back press
    }

    private fun launchScene(scene: SceneType) {
        when (scene) {
            SceneType.CLEAN -> {
                ConfigReader.writeConfig(StringDecoder.PreferenceKey(""))
                ConfigReader.writeConfig(StringDecoder.PreferenceKey("")) {
                    StringHelper.putLowercased(scene.name, Locale.ROOT, "", it, StringDecoder.PreferenceKey(""))
                }
                SceneNotifier.lastScene = null
                startActivity(ConfigReader.buildIntent(this, IntentExtras.CLEAN))
            }

            SceneType.BOOST -> {
                ConfigReader.writeConfig(StringDecoder.PreferenceKey(""))
                ConfigReader.writeConfig(StringDecoder.PreferenceKey("")) {
                    StringHelper.putLowercased(scene.name, Locale.ROOT, "", it, StringDecoder.PreferenceKey(""))
                }
                SceneNotifier.lastScene = null
                startActivity(ConfigReader.buildIntent(this, IntentExtras.BOOST))
            }

            SceneType.CPU -> {
                ConfigReader.writeConfig(StringDecoder.PreferenceKey(""))
                ConfigReader.writeConfig(StringDecoder.PreferenceKey("")) {
                    StringHelper.putLowercased(scene.name, Locale.ROOT, "", it, StringDecoder.PreferenceKey(""))
                }
                SceneNotifier.lastScene = null
                startActivity(ConfigReader.buildIntent(this, IntentExtras.CPU))
            }

            SceneType.HOME -> {
                ConfigReader.writeConfig(StringDecoder.PreferenceKey(""))
                ConfigReader.writeConfig(StringDecoder.PreferenceKey("")) {
                    StringHelper.putLowercased(scene.name, Locale.ROOT, "", it, StringDecoder.PreferenceKey(""))
                }
                SceneNotifier.lastScene = null
                startActivity(ConfigReader.buildIntent(this, IntentExtras.HOME))
            }

            SceneType.BATTERY -> {
                ConfigReader.writeConfig(StringDecoder.PreferenceKey("")) {
                    it.putString(
                        StringDecoder.PreferenceKey(""), SceneNotificationFactory.getPreviousStage(SceneType.BATTERY).toString()
                    )
                }
                ConfigReader.writeConfig(StringDecoder.PreferenceKey("")) {
                    StringHelper.putLowercased(scene.name, Locale.ROOT, "", it, StringDecoder.PreferenceKey(""))
                }
                SceneNotifier.lastScene = null
                startActivity(ConfigReader.buildIntent(this, IntentExtras.BATTERY))
            }

            SceneType.NETWORK -> {
                ConfigReader.writeConfig(StringDecoder.PreferenceKey("")) {
                    it.putString(
                        StringDecoder.PreferenceKey(""), SceneNotificationFactory.getPreviousStage(SceneType.NETWORK).toString()
                    )
                }
                ConfigReader.writeConfig(StringDecoder.PreferenceKey("")) {
                    StringHelper.putLowercased(scene.name, Locale.ROOT, "", it, StringDecoder.PreferenceKey(""))
                }
                SceneNotifier.lastScene = null
                startActivity(ConfigReader.buildIntent(this, IntentExtras.NETWORK))
            }

            SceneType.SCAN -> {
                ConfigReader.writeConfig(StringDecoder.PreferenceKey(""), SceneStateWriter)
                ConfigReader.writeConfig(StringDecoder.PreferenceKey("")) {
                    StringHelper.putLowercased(scene.name, Locale.ROOT, "", it, StringDecoder.PreferenceKey(""))
                }
                SceneNotifier.lastScene = null
                startActivity(ConfigReader.buildIntent(this, IntentExtras.SCAN))
            }

            SceneType.STORAGE -> {
                ConfigReader.writeConfig(StringDecoder.PreferenceKey("")) {
                    it.putString(
                        StringDecoder.PreferenceKey(""), SceneNotificationFactory.getPreviousStage(SceneType.STORAGE).toString()
                    )
                }
                ConfigReader.writeConfig(StringDecoder.PreferenceKey("")) {
                    StringHelper.putLowercased(scene.name, Locale.ROOT, "", it, StringDecoder.PreferenceKey(""))
                }
                SceneNotifier.lastScene = null
                startActivity(ConfigReader.buildIntent(this, IntentExtras.STORAGE))
            }

            SceneType.FONT -> {
                ConfigReader.writeConfig(StringDecoder.PreferenceKey("")) {
                    it.putString(
                        StringDecoder.PreferenceKey(""), SceneNotificationFactory.getPreviousStage(SceneType.FONT).toString()
                    )
                }
                SceneNotifier.lastScene = null
                startActivity(ConfigReader.buildIntent(this, IntentExtras.FONT))
            }

            SceneType.PRIVACY -> {
                ConfigReader.writeConfig(StringDecoder.PreferenceKey("")) {
                    it.putString(
                        StringDecoder.PreferenceKey(""), SceneNotificationFactory.getPreviousStage(SceneType.PRIVACY).toString()
                    )
                }
                SceneNotifier.lastScene = null
                startActivity(ConfigReader.buildIntent(this, IntentExtras.PRIVACY))
            }

            SceneType.CPU_INFO -> {
                ConfigReader.writeConfig(StringDecoder.PreferenceKey("")) {
                    it.putString(
                        StringDecoder.PreferenceKey(""), SceneNotificationFactory.getPreviousStage(SceneType.CPU_INFO).toString()
                    )
                }
                SceneNotifier.lastScene = null
                startActivity(ConfigReader.buildIntent(this, IntentExtras.CPU_INFO))
            }

            SceneType.GAME -> {
                ConfigReader.writeConfig(StringDecoder.PreferenceKey("")) {
                    it.putString(
                        StringDecoder.PreferenceKey(""), SceneNotificationFactory.getPreviousStage(SceneType.GAME).toString()
                    )
                }
                SceneNotifier.lastScene = null
                startActivity(ConfigReader.buildIntent(this, IntentExtras.GAME))
            }

            SceneType.NOTICE -> {
                ConfigReader.writeConfig(StringDecoder.PreferenceKey("")) {
                    it.putString(
                        StringDecoder.PreferenceKey(""), SceneNotificationFactory.getPreviousStage(SceneType.NOTICE).toString()
                    )
                }
                SceneNotifier.lastScene = null
                startActivity(ConfigReader.buildIntent(this, IntentExtras.NOTICE))
            }

            SceneType.IDLE -> {
                ConfigReader.writeConfig(StringDecoder.PreferenceKey("")) {
                    it.putString(
                        StringDecoder.PreferenceKey(""), SceneNotificationFactory.getPreviousStage(SceneType.IDLE).toString()
                    )
                }
                SceneNotifier.lastScene = null
                startActivity(ConfigReader.buildIntent(this, IntentExtras.IDLE))
            }

            SceneType.SECURITY -> {
                ConfigReader.writeConfig(StringDecoder.PreferenceKey("")) {
                    it.putString(
                        StringDecoder.PreferenceKey(""), SceneNotificationFactory.getPreviousStage(SceneType.SECURITY).toString()
                    )
                }
                SceneNotifier.lastScene = null
                startActivity(ConfigReader.buildIntent(this, IntentExtras.SECURITY))
            }

            SceneType.MAIN -> {
                ConfigReader.writeConfig(StringDecoder.PreferenceKey("")) {
                    it.putString(
                        StringDecoder.PreferenceKey(""), SceneNotificationFactory.getPreviousStage(SceneType.MAIN).toString()
                    )
                }
                SceneNotifier.lastScene = null
                startActivity(ConfigReader.buildIntent(this, IntentExtras.MAIN))
            }

            SceneType.APP_LOCK -> {
                ConfigReader.writeConfig(StringDecoder.PreferenceKey("")) {
                    it.putString(
                        StringDecoder.PreferenceKey(""), SceneNotificationFactory.getPreviousStage(SceneType.APP_LOCK).toString()
                    )
                }
                startActivity(ConfigReader.buildIntent(this, IntentExtras.APP_LOCK))
            }
            SceneType.COOL -> {
                ConfigReader.writeConfig(StringDecoder.PreferenceKey("")) {
                    it.putString(
                        StringDecoder.PreferenceKey(""), SceneNotificationFactory.getPreviousStage(SceneType.COOL).toString()
                    )
                }
                startActivity(ConfigReader.buildIntent(this, IntentExtras.COOL))
            }
            SceneType.CHARGE -> {
                ConfigReader.writeConfig(StringDecoder.PreferenceKey("")) {
                    it.putString(
                        StringDecoder.PreferenceKey(""), SceneNotificationFactory.getPreviousStage(SceneType.CHARGE).toString()
                    )
                }
                startActivity(ConfigReader.buildIntent(this, IntentExtras.CHARGE))
            }
            SceneType.SIGNAL -> {
                ConfigReader.writeConfig(StringDecoder.PreferenceKey("")) {
                    it.putString(
                        StringDecoder.PreferenceKey(""), SceneNotificationFactory.getPreviousStage(SceneType.SIGNAL).toString()
                    )
                }
                startActivity(ConfigReader.buildIntent(this, IntentExtras.SIGNAL))
            }
            SceneType.ACCESS -> {
                ConfigReader.writeConfig(StringDecoder.PreferenceKey("")) {
                    it.putString(
                        StringDecoder.PreferenceKey(""), SceneNotificationFactory.getPreviousStage(SceneType.ACCESS).toString()
                    )
                }
                startActivity(ConfigReader.buildIntent(this, IntentExtras.ACCESS))
            }
            SceneType.SPEED -> {
                ConfigReader.writeConfig(StringDecoder.PreferenceKey("")) {
                    it.putString(
                        StringDecoder.PreferenceKey(""), SceneNotificationFactory.getPreviousStage(SceneType.SPEED).toString()
                    )
                }
                startActivity(ConfigReader.buildIntent(this, IntentExtras.SPEED))
            }

            else -> {}
        }
    }

    object SceneStateWriter : (EventBuilder) -> Unit {
        override fun invoke(event: EventBuilder) {
            event.putString(
                StringDecoder.PreferenceKey(""), SceneNotificationFactory.getPreviousStage(SceneType.SCAN).toString()
            )
        }
    }
}
