package com.quaviro.cleaner.modules.wifi

import android.app.Dialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import app.remoteconfig.RemoteConfigValues

// What the Wi-Fi screen asks of the RemoteConfig facade beyond values and events.

fun RemoteConfigValues.scopeOf(lifecycle: Lifecycle) = lifecycle.coroutineScope

/** On Wi-Fi: the not-connected dialog goes. */
fun RemoteConfigValues.register(dialog: Dialog) {
    if (dialog.isShowing) dialog.dismiss()
}

/** Off Wi-Fi: the not-connected dialog shows. */
fun RemoteConfigValues.unregister(dialog: Dialog) {
    if (!dialog.isShowing) dialog.show()
}
