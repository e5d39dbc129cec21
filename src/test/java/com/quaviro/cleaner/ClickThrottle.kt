package com.quaviro.cleaner

import org.robolectric.util.ReflectionHelpers

/** The click throttle keeps the last click's time app-wide, while the clock restarts with each test: forget that time. */
fun clearClickThrottle() = ReflectionHelpers.setStaticField(Class.forName("app.cache.async.AndroidUtilsKt"), "lastClickTime", -60_000L)
