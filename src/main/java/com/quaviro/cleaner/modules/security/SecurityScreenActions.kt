package com.quaviro.cleaner.modules.security

import android.app.Activity
import android.app.Dialog
import app.cache.async.getStringResource
import app.list.BoostMode
import app.remoteconfig.RemoteConfigValues
import com.quaviro.cleaner.R
import com.quaviro.cleaner.modules.unifiedComplete.UnifiedCompleteActivity

// What the security screen asks of the RemoteConfig facade beyond values and events.

/** The security result page. */
fun RemoteConfigValues.openResult(activity: Activity, fromPush: Boolean = false, autoFinish: Boolean = false) =
    UnifiedCompleteActivity.start(activity, BoostMode.SECURITY, getStringResource(R.string.security_title), 0,
        fromNotification = fromPush, fromWidget = autoFinish)

/** A feature switch: on unless remote config sets it off. */
fun RemoteConfigValues.isFeatureEnabled(key: String): Boolean = getString(key).let { it.isEmpty() || it.toBoolean() }

fun RemoteConfigValues.showDialog(dialog: Dialog) = dialog.show()
