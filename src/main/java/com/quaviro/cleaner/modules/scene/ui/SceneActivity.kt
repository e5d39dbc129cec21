package com.quaviro.cleaner.modules.scene.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.monitor.process.SceneNotificationFragment
import app.monitor.process.SceneType
import com.ralrobex.startup.message.StartUpMessageHandler
import com.ralrobex.startup.processor.service.ActivityStartProcessor

/**
 * The pop-up scene page started from the background (directly or through a fork alias): tells the startup library it
 * came up, then shows the scene card, whose button goes on through SceneOutActivity.
 */
open class SceneActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.getStringExtra(ActivityStartProcessor.EXTRA_ACTION)?.let { StartUpMessageHandler.handleActionDone(it) }
        val scene = intent.getSerializableExtra(EXTRA_SCENE) as? SceneType
        if (scene == null) {
            finish()
            return
        }
        currentScene = scene
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, SceneNotificationFragment()).commit()
        }
    }

    override fun onResume() {
        super.onResume()
        activeInstance = this
    }

    override fun onDestroy() {
        if (activeInstance === this) activeInstance = null
        super.onDestroy()
    }

    companion object {
        const val EXTRA_SCENE = "scene_type"

        @JvmField
        var activeInstance: SceneActivity? = null

        @JvmField
        var currentScene: SceneType? = null

        @JvmStatic
        fun createIntent(context: Context, scene: SceneType): Intent =
            Intent(context, SceneActivity::class.java).putExtra(EXTRA_SCENE, scene)

        @JvmStatic
        fun launchIntent(context: Context, intent: Intent) {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }

        @JvmStatic
        fun start(context: Context, scene: SceneType) = launchIntent(context, createIntent(context, scene))
    }
}
