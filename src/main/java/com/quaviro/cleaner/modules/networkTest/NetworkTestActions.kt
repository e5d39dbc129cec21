package com.quaviro.cleaner.modules.networkTest

import app.core.EventBuilder
import app.remoteconfig.RemoteConfigValues

// What the network-test result screen asks of the RemoteConfig facade: its events.

fun RemoteConfigValues.register(name: String) = logEvent(name)

fun RemoteConfigValues.register(name: String, params: (EventBuilder) -> Unit) = logEvent(name, params)
