package com.quaviro.cleaner.modules.home

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.home.actions.QuickBoostToggleAction
import app.home.actions.SyncSettingSwitchAction
import app.home.actions.ToggleSwitchAction
import app.home.actions.ToggleSwitchAction2
import app.legal.LegalLinks
import app.forcestop.ui.PrefsStore
import app.remoteconfig.RemoteConfigValues
import app.cache.async.AppContext
import app.cache.async.getStringResource
import app.cache.async.runPeriodically
import app.cache.async.setThrottledClickListener
import com.quaviro.cleaner.R
import com.quaviro.cleaner.widget.SimpleSwitch
import com.quaviro.cleaner.widget.SimpleTitle
import kotlinx.coroutines.Dispatchers

class SettingActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting)
        findViewById<SimpleTitle>(R.id.layout_title).setTitleWithAction(
            getStringResource(R.string.setting)
        ) {
            finish()
        }
        setThrottledClickListener(findViewById(R.id.policyTextView)) {
            LegalLinks.openPolicy(this)
        }
        setThrottledClickListener(findViewById(R.id.termsTextView)) {
            LegalLinks.openTerms(this)
        }
        val quickBoostSwitch = findViewById<SimpleSwitch>(R.id.quickBoostSwitch)
        //同步状态
        val action = SyncSettingSwitchAction(quickBoostSwitch, this)
        runPeriodically(Dispatchers.Main.immediate, 333, action)
        //点击事件
        setThrottledClickListener(quickBoostSwitch, 1000, QuickBoostToggleAction(quickBoostSwitch, this))
        AppContext.init()

        val deepBoostSwitch = findViewById<SimpleSwitch>(R.id.deepBoostSwitch)
        deepBoostSwitch.setOpenState(PrefsStore.hasRated())
        setThrottledClickListener(deepBoostSwitch, 1000, ToggleSwitchAction2(deepBoostSwitch))
        val deepSaverSwitch = findViewById<SimpleSwitch>(R.id.deepSaverSwitch)
        deepSaverSwitch.setOpenState(PrefsStore.isEnabled())
        setThrottledClickListener(deepSaverSwitch, 1000, ToggleSwitchAction(deepSaverSwitch))

        val remoteConfigView = findViewById<View>(R.id.setting_container)
        remoteConfigView.visibility=View.GONE
        val booleanValue = RemoteConfigValues.getBooleanValue()
        if (booleanValue){
            findViewById<View>(R.id.flBoost).visibility=View.GONE
            findViewById<View>(R.id.flSaver).visibility=View.GONE
            findViewById<View>(R.id.viewLine).visibility=View.GONE
        }

    }
}
