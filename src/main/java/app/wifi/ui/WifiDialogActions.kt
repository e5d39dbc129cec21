package app.wifi.ui

import android.app.Dialog
import app.remoteconfig.RemoteConfigValues

// What the not-connected dialog asks of the RemoteConfig facade beyond events.

fun RemoteConfigValues.syncLegacyDrawableMap(name: String) = logEvent(name)

fun RemoteConfigValues.syncLegacyDrawable(dialog: Dialog) = dialog.dismiss()
