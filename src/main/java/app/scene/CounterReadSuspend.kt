package app.scene

import app.StringDecoder
import app.delayedtasks.PrefsHelper

suspend fun CounterReadSuspend(): Int { return PrefsHelper.sharedPrefs.getInt(StringDecoder.PrefsKeyWithDefault(""), 0) }
