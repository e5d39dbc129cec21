package app.scene

import app.StringDecoder

suspend fun CounterReadSuspend(): Int { return PrefsHelper.sharedPrefs.getInt(StringDecoder.PrefsKeyWithDefault(""), 0) }
