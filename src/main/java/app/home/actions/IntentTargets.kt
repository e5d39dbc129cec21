package app.home.actions

import android.content.Context
import android.content.Intent
import app.remoteconfig.RemoteConfigValues

/** The intent that opens a target's screen (callers reach it as ConfigReader.buildIntent / RemoteConfig.buildIntent). */
fun RemoteConfigValues.buildIntent(context: Context, target: IntentExtras): Intent =
    Intent().setClassName(context, "com.quaviro.cleaner.modules." + target.screen)
        .putExtra(IntentExtras::class.java.name, target)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
