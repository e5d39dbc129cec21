package app.scene

import app.StringDecoder
import app.delayedtasks.PrefsHelper

// config[0] is the count threshold, config[1] the cooldown length in minutes
suspend fun CooldownWriter(config: List<Int>) { if (PrefsHelper.sharedPrefs.getInt(StringDecoder.PrefsKeyWithDefault(""), 0) > config[0]) { PrefsHelper.sharedPrefs.edit().apply { val value = System.currentTimeMillis() + config[1].toLong() * 60_000L; putLong(StringDecoder.PrefsKeyWithDefault(""), value) }.apply() } }
