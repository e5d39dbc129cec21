package com.quaviro.cleaner.modules.phone_cool

import app.StringDecoder
import app.permanent.notification.EventIds
import app.permanent.notification.PermanentNotification
import app.process.filter.FeatureUsage
import app.remoteconfig.RemoteConfigValues

/** The phone cooler's calls on the config facade: its remote flag, and marking the feature as used. */
val PermanentNotification.instance: PermanentNotification get() = this

fun RemoteConfigValues.sendEvent(notification: PermanentNotification, id: EventIds) = FeatureUsage.markUsed(id)

fun RemoteConfigValues.isEnabled(): Boolean = isEnabled(StringDecoder.decode(""))
